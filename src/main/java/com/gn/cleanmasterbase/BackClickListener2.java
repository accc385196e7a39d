package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Makes the on-screen back button behave exactly like the system back key.
 */
class BackClickListener2 implements View.OnClickListener {
	final MemActivity activity;

	BackClickListener2(MemActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();
	}
}
