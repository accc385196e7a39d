/*
 * Flips the tapped message's checked flag, syncs the select-all box with allSelected, then
 * refreshes the clean button and the rows.
 */
package com.gn.cleanmasterbase;

import android.view.View;
import android.widget.AdapterView;

import com.gn.cleanmasterbase.data.MessageItem2;

/**
 * A row tap toggles its message. The select-all box follows with its listener detached.
 */
class SingleConversationItemClickListener implements AdapterView.OnItemClickListener {

	final SingleConversationActivity activity;

	SingleConversationItemClickListener(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView parent, View view, int position, long id) {
		MessageItem2 item = (MessageItem2) activity.messages.get(position);
		item.checked = !item.checked;
		// Detaching first keeps setChecked from firing checkListener, which would apply the box's
		// state to every message and undo a partial selection.
		activity.cleanCheckBox.setOnCheckedChangeListener(null);
		activity.cleanCheckBox.setChecked(activity.allSelected());
		activity.cleanCheckBox.setOnCheckedChangeListener(activity.checkListener);
		activity.updateCleanButton();
		activity.adapter.notifyDataSetChanged();
	}
}
