/*
 * Flips the tapped entry's checked flag, syncs the select-all box, then refreshes the clean button
 * and the rows.
 */
package com.gn.cleanmasterbase;

import android.widget.AdapterView;
import android.view.View;

import com.gn.cleanmasterbase.data.CallEntry;

/**
 * A row tap toggles its call. The select-all box follows with its listener detached.
 */
class SingleCallLogItemClickListener implements AdapterView.OnItemClickListener {

	final SingleCallLogActivity activity;

	SingleCallLogItemClickListener(SingleCallLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		CallEntry entry = (CallEntry) activity.calls.get(position);
		entry.checked = !entry.checked;
		// Detaching first keeps setChecked from firing checkListener, which would set every call
		// to the box's state and undo a partial selection.
		activity.cleanCheckBox.setOnCheckedChangeListener(null);
		activity.cleanCheckBox.setChecked(activity.allChecked());
		activity.cleanCheckBox.setOnCheckedChangeListener(activity.checkListener);
		activity.updateCleanButton();
		activity.adapter.notifyDataSetChanged();
	}
}
