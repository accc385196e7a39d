package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Listens to dialog toggle event in applications activity.
 */
class AppsDialogToggleListener implements View.OnClickListener {
	
	final AppsActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The activity.
	 */
	AppsDialogToggleListener(AppsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// shows or dismisses the dropdown menu
		if(AppsActivity.dropdownMenu.isShowing()) {
			// The menu is a static field on AppsActivity, so this acts on one shared menu
			// whichever activity is passed in.
			AppsActivity.dropdownMenu.dismiss();
		} else {
			AppsActivity.dropdownMenu.show();
		}	
	}
	
}
