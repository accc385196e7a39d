package com.gn.cleanmasterbase;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.clean.AppInfoItem;

/**
 * Listens to select-all checkbox in the white list activity.
 */
class WhiteListCheckListener implements CompoundButton.OnCheckedChangeListener {
	
	final WhiteListActivity activity;

	/**
	 * Constructs the listener with the given activity.
	 * @param activity The white list activity.
	 */
	WhiteListCheckListener(WhiteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// apply to all items
		for(AppInfoItem item : activity.items) {
			// Every item is set, so unchecking select-all clears all selections, including ones
			// made by hand.
			item.selected = isChecked;
		}
		// update the view & button
		activity.adapter.notifyDataSetChanged();
		// The button is updated only after all selections have changed.
		activity.updateCleanButton();
	}
	
}
