/*
 * Opens the settings screen when clicked and expects a result back; the target class comes from
 * MainActivity.getSettingsClass, so the activity decides which settings screen is shown.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.view.View;

class OpenSettingsListener implements View.OnClickListener {
	final MainActivity activity;

	OpenSettingsListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// Results come back to the activity's onActivityResult with request code 100.
		Intent intent = new Intent(this.activity,
				this.activity.getSettingsClass());
		// Keep 100 in step with whatever the activity checks for in its result handling.
		this.activity.startActivityForResult(intent, 100);
	}
}
