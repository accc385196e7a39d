/*
 * Keeps a row item's selected flag in step with its checkbox, then brings the fragment's check-all
 * box and clean button in line with the new selection. The item comes from the checkbox tag set in
 * MemoryAdapter.getView.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.clean.AppInfoItem;

class MemoryCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    final MemoryAdapter adapter;

    MemoryCheckedChangeListener(MemoryAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        AppInfoItem item = (AppInfoItem) compoundButton.getTag();
        item.selected = isChecked;

        // The check-all box is changed only when it disagrees with isAllChecked: checking the last
        // unchecked row ticks it, and unchecking any row while it is ticked clears it.
        if (adapter.fragment.isAllChecked() && !adapter.fragment.checkBox.isChecked()) {
            // Set the value of the check all box
            // To keep its listener from firing, detach it and attach it again afterwards
            adapter.fragment.checkBox.setOnCheckedChangeListener(null);
            adapter.fragment.checkBox.setChecked(true);
            adapter.fragment.checkBox.setOnCheckedChangeListener(adapter.fragment.checkedChangeListener);
        } else if (!adapter.fragment.isAllChecked() && adapter.fragment.checkBox.isChecked()) {
            adapter.fragment.checkBox.setOnCheckedChangeListener(null);
            adapter.fragment.checkBox.setChecked(false);
            adapter.fragment.checkBox.setOnCheckedChangeListener(adapter.fragment.checkedChangeListener);
        }

        // Update the clean button now
        adapter.fragment.updateCleanButton();
    }
}
