/*
 * Saves a storage child row's checkbox state into the AppInfo held in the box's tag, then has the
 * fragment update its clean button.
 */
package com.gn.cleanmasterbase.fragment;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.clean.AppInfo;

class StorageChildCheckListener implements CompoundButton.OnCheckedChangeListener {

	final StorageChildAdapter adapter;

	StorageChildCheckListener(StorageChildAdapter parentAdapter) {
		adapter = parentAdapter;
	}

	@Override
	public void onCheckedChanged(CompoundButton box, boolean isChecked) {
		// save check state to file item
		AppInfo item = (AppInfo) box.getTag();
		item.setSelected(isChecked);
		// The button update runs on every change, checked or unchecked.
		adapter.fragment.updateCleanButton();
	}
}
