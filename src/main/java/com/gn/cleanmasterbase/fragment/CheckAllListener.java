/*
 * Applies a select-all checkbox to every app item of a FragmentMemory.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.clean.AppInfoItem;

import java.util.Iterator;

class CheckAllListener implements CompoundButton.OnCheckedChangeListener {

    final FragmentMemory memory;


    CheckAllListener( FragmentMemory memory ) {
        this.memory = memory;
    }


    @Override
    public void onCheckedChanged( CompoundButton button, boolean checked ) {
        // Every item takes the box's state, and only after all flags are set are the clean button
        // and rows refreshed, so both see the final selection.
        Iterator iterator = memory.items.iterator();
        while( iterator.hasNext() ) {
            AppInfoItem item = (AppInfoItem)iterator.next();
            item.selected = checked;
        }
        memory.updateCleanButton();
        memory.adapter.notifyDataSetChanged();
    }
}
