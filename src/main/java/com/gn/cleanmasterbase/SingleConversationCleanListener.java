/*
 * Fills the activity's one reusable dialog with a title, a message and two buttons, then shows it;
 * confirm goes to SingleConversationConfirmListener and cancel to
 * SingleConversationCancelListener.
 */
package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Asks before deleting the checked messages.
 */
class SingleConversationCleanListener implements View.OnClickListener {

	final SingleConversationActivity activity;

	SingleConversationCleanListener(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// With nothing selected, the tap does nothing, so no dialog opens for an empty delete.
		if (activity.hasSelectedItem()) {
			activity.dialog.setTitle(activity.getString(StringResourceIds.history_clean_title));
			activity.dialog.setMessage(activity.getString(StringResourceIds.history_clean_content));
			activity.dialog.setButtons(activity.getString(StringResourceIds.dialog_confirm),
					new SingleConversationConfirmListener(activity),
					activity.getString(StringResourceIds.dialog_cancel),
					new SingleConversationCancelListener(activity));
			activity.dialog.show();
		}
	}
}
