package com.gn.cleanmasterbase.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.gn.cleanmasterbase.StringResourceIds;
import com.gn.cleanmasterbase.clean.AppInfoItem;

/**
 * A long press on a memory item offers to add its package to the white list, through the
 * fragment's shared dialog.
 */
class MemoryItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final FragmentMemory fragment;

    MemoryItemLongClickListener(FragmentMemory fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
        final AppInfoItem item = (AppInfoItem) adapterView.getItemAtPosition(position);

        fragment.dialog.setTitle(fragment.getString(StringResourceIds.memory_white_list_title));
        fragment.dialog.setMessage(fragment.getString(StringResourceIds.memory_white_list_add)
                + item.label
                + fragment.getString(StringResourceIds.memory_white_list_to));
        // The position is captured so the confirm listener can remove exactly that row from
        // items.
        fragment.dialog.setButtons(fragment.getString(StringResourceIds.dialog_confirm), new WhiteListConfirmListener(this, item, position),
                fragment.getString(StringResourceIds.dialog_cancel), new WhiteListCancelListener(this));
        fragment.dialog.show();

        // Consumed, so the row click does not follow and open App info over the dialog.
        return true;
    }
}
