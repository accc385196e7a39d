/*
 * Handles a click in TransparentActivity's dialog by opening the app's CleanMainActivity and then
 * dismissing the dialog and finishing the activity.
 */
package com.gn.cleanmasterbase;

import android.content.ComponentName;
import android.content.Intent;
import android.view.View;

/**
 * Starts the main clean activity.
 */
class LaunchMainClickListener implements View.OnClickListener {
	
	final TransparentActivity activity;
	
	/**
	 * Constructs the listener with the given activity.
	 * @param activity The activity.
	 */
	LaunchMainClickListener(TransparentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intentCleanMain = new Intent(Intent.ACTION_MAIN);
		// The class name is the package name plus ".CleanMainActivity", so it resolves only if
		// that activity sits directly in the app's package.
		intentCleanMain.setComponent(
				new ComponentName(
						activity.getPackageName(), 
						new StringBuilder(activity.getPackageName())
							.append(".")
							.append("CleanMainActivity").toString()
				)
			);
		// setFlags replaces all flags, leaving FLAG_ACTIVITY_NEW_TASK as the only one.
		intentCleanMain.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		activity.startActivity(intentCleanMain);
		// The launch comes before dismiss and finish, so the dialog closes only after the new
		// activity has been requested.
		activity.dialog.dismiss();
		activity.finish();
	}
	
}
