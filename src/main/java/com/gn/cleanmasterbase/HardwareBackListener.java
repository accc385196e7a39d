package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Listens to the navigation back button click
 */
class HardwareBackListener implements View.OnClickListener {
	
	final HardwareActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The original activity.
	 */
	HardwareBackListener(HardwareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Uses the activity's back handling, as the system back key does.
		activity.onBackPressed();
	}
	
}
