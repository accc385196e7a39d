/*
 * Holds the memory activity and forwards each click of the view it is set on to that activity's
 * back handling.
 */
package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Makes the on-screen back button behave exactly like the system back key.
 */
class MemBackListener implements View.OnClickListener {
	final MemActivity activity;

	MemBackListener(MemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
