package com.gn.cleanmasterbase;

import android.view.View;

/**
 * Toggles the navigation drawer on main activity.
 */
class MainToggleListener implements View.OnClickListener {
	
	final MainActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The original activity
	 */
	MainToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Each click flips the drawer to the opposite of its current state.
		if(this.activity.drawer.isOpened()) this.activity.drawer.close();
		else this.activity.drawer.open();
	}
	
}
