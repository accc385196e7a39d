package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Triggers activity's on back pressed method 
 * when back button is clicked in a white list activity.
 */
class BackClickListener implements View.OnClickListener {
	
	final WhiteListActivity activity;
	
	/**
	 * Constructs a listener with the given activity.
	 * @param activity The white list activity.
	 */
	BackClickListener(WhiteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Uses the same path as the system back key, so the activity's own back handling runs here
		// too.
		activity.onBackPressed();
	}
	
}
