/*
 * Runs when the dialog's confirm button is tapped; it records the ascending positions of the
 * messages to delete in activity.selected and passes them to the animation adapter.
 */
package com.gn.cleanmasterbase;

import android.view.View;

import com.gn.cleanmasterbase.data.MessageItem2;

/**
 * Deletes the checked messages and marks them excluded, then animates their rows out while the
 * dialog shows its spinner; the dismiss callback takes them off the list and closes the dialog.
 */
class SingleConversationConfirmListener implements View.OnClickListener {

	final SingleConversationActivity activity;

	SingleConversationConfirmListener(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Hiding the buttons first keeps a second confirm from deleting again while the rows
		// animate.
		activity.dialog.hideButtons();
		for (int i = 0; i < activity.messages.size(); i++) {
			MessageItem2 item = (MessageItem2) activity.messages.get(i);
			if (!item.excluded && item.checked) {
				item.excluded = true;
				activity.selected.add(Integer.valueOf(i));
				activity.conversationStore.deleteMessage(item.id);
			}
		}
		activity.animationAdapter.animateDismiss(activity.selected);
	}
}
