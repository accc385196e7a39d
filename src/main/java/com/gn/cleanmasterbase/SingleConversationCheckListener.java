/*
 * Applies the box's state to each message still present, then refreshes the clean button and the
 * rows.
 */
package com.gn.cleanmasterbase;

import android.widget.CompoundButton;

import com.gn.cleanmasterbase.data.MessageItem2;

/**
 * Select-all box: sets every message not yet deleted to the box's state.
 */
class SingleConversationCheckListener implements CompoundButton.OnCheckedChangeListener {

	final SingleConversationActivity activity;

	SingleConversationCheckListener(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		for (int i = 0; i < activity.messages.size(); i++) {
			MessageItem2 item = (MessageItem2) activity.messages.get(i);
			// Already-deleted messages keep their state; the confirm and count paths skip them
			// either way.
			if (!item.excluded) {
				item.checked = isChecked;
			}
		}
		activity.updateCleanButton();
		activity.adapter.notifyDataSetChanged();
	}
}
