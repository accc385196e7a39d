/*
 * Closes the white-list dialog opened by MemoryItemLongClickListener and leaves the list
 * unchanged; any exception from dismiss is printed, not thrown.
 */
package com.gn.cleanmasterbase.fragment;

import android.view.View;

class WhiteListCancelListener implements View.OnClickListener {

    final MemoryItemLongClickListener longClickListener;

    WhiteListCancelListener(MemoryItemLongClickListener longClickListener) {
        this.longClickListener = longClickListener;
    }

    @Override
    public void onClick(View view) {
        try {
            longClickListener.fragment.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
