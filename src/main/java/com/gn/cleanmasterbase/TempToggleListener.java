/*
 * Flips the activity's Celsius flag on each click, saves the choice under "temp_pref" in the
 * default shared preferences, and redraws the temperature.
 */
package com.gn.cleanmasterbase;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

class TempToggleListener implements View.OnClickListener {
	final MainActivity activity;

	TempToggleListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.useCelsius = !activity.useCelsius;
		SharedPreferences.Editor sPref = PreferenceManager.getDefaultSharedPreferences(
				this.activity).edit();
		sPref.putBoolean("temp_pref", activity.useCelsius);
		// commit writes synchronously, so the stored flag already matches the value the redraw
		// uses.
		sPref.commit();
		activity.updateBatteryTemp();
	}
}
