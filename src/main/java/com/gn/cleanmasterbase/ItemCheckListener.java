package com.gn.cleanmasterbase;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.clean.AppInfoItem;

/**
 * Listens to item checkbox in the list.
 */
class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final WhiteListAdapter adapter;

	/**
	 * Constructs the listener with the given adapter.
	 * @param adapter The adapter.
	 */
	ItemCheckListener(WhiteListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// get the tag
        AppInfoItem item = (AppInfoItem) buttonView.getTag();
        // The item is the one tagged on this checkbox in getView.
        item.selected = isChecked;
        if(this.adapter.activity.allChecked() && !adapter.activity.selectAllCheckBox.isChecked()) {
        	//change select all checkbox
        	adapter.activity.selectAllCheckBox.setChecked(true);
        } else if(!this.adapter.activity.allChecked() && adapter.activity.selectAllCheckBox.isChecked()) {
        	//change select all checkbox
        	adapter.activity.selectAllCheckBox.setOnCheckedChangeListener(null);
        	// The select-all listener is detached while unchecking, so clearing the box does not
        	// clear every item; it is attached again after. When checking, it stays attached and
        	// only reselects items that are already selected.
        	adapter.activity.selectAllCheckBox.setChecked(false);
        	adapter.activity.selectAllCheckBox.setOnCheckedChangeListener(adapter.activity.checkedChangeListener);
        }
		// update the button
        adapter.activity.updateCleanButton();
	}
	
}
