/*
 * Holds the call-log activity and forwards clicks of the view it is set on to that activity's
 * onBackPressed.
 */
package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Back button in the action bar, which behaves like the system back key.
 */
class SingleCallLogBackListener implements View.OnClickListener {

	final SingleCallLogActivity activity;

	SingleCallLogBackListener(SingleCallLogActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
