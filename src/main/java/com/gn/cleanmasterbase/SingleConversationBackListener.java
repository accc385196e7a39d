/*
 * Holds the conversation activity and forwards clicks of the view it is set on to its
 * onBackPressed.
 */
package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Back button in the action bar, which behaves like the system back key.
 */
class SingleConversationBackListener implements View.OnClickListener {

	final SingleConversationActivity activity;

	SingleConversationBackListener(SingleConversationActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
