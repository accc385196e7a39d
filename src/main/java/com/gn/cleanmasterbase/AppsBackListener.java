package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Listens to back click event in applications activity.
 */
class AppsBackListener implements View.OnClickListener {
	
	final AppsActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The activity
	 */
	AppsBackListener(AppsActivity activity) {
		this.activity = activity;
	}

	/**
	 * Goes through the activity's back handling, the same as the system back key.
	 */
	@Override
	public void onClick(View v) {
		// calls activitys back method
		activity.onBackPressed();
	}
	
}
