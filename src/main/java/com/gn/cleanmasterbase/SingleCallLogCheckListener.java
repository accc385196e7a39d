/*
 * Writes the new state into each CallEntry, then refreshes the clean button and redraws the rows.
 */
package com.gn.cleanmasterbase;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.data.CallEntry;

/**
 * Select-all box: sets every call to the box's state.
 */
class SingleCallLogCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SingleCallLogActivity activity;

	SingleCallLogCheckListener(SingleCallLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		for (int i = 0; i < activity.calls.size(); i++) {
			((CallEntry) activity.calls.get(i)).checked = isChecked;
		}
		// Runs after the loop, so the button sees every entry's new state.
		activity.updateCleanButton();
		activity.adapter.notifyDataSetChanged();
	}
}
