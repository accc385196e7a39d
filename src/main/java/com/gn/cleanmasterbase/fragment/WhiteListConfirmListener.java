/*
 * Confirms adding a package to the white list. It stores the package name in the fragment's
 * whitelistDb, removes that row from items, redraws the list and counts, closes the dialog and
 * shows a toast naming the app.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.Toast;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.AppInfoItem;

class WhiteListConfirmListener implements View.OnClickListener {

    final MemoryItemLongClickListener longClickListener;
    private final AppInfoItem item;
    private final int position;

    WhiteListConfirmListener(MemoryItemLongClickListener longClickListener, AppInfoItem item, int position) {
        this.longClickListener = longClickListener;
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // The database is opened just for this one write and closed right after it.
        longClickListener.fragment.whitelistDb.open();
        longClickListener.fragment.whitelistDb.addPackage(item.packageName);
        longClickListener.fragment.whitelistDb.close();

        // The label is saved before the row is removed so the toast can still name the app.
        String label = item.label;
        // remove(int) drops the row by index, so the position captured at long-click time must
        // still match the row; items must not be re-sorted while the dialog is open.
        longClickListener.fragment.items.remove(position);
        longClickListener.fragment.refreshView(longClickListener.fragment.items.size(),
                longClickListener.fragment.getTotalSize());
        try {
            longClickListener.fragment.dialog.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
        Toast.makeText(longClickListener.fragment.getActivity(), label + longClickListener.fragment.getString(StringResourceIds.memory_white_list),
                Toast.LENGTH_SHORT).show();
    }
}
