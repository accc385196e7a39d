/*
 * Closes the activity's shared confirmation dialog without deleting anything; checked messages
 * stay checked.
 */
package com.gn.cleanmasterbase;

import android.view.View;

class SingleConversationCancelListener implements View.OnClickListener {

	final SingleConversationActivity activity;

	SingleConversationCancelListener(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dialog.dismiss();
	}
}
