/*
 * Shows each battery broadcast on the main screen's two wheels. The level sets one wheel's text,
 * color band and sweep. The temperature is stored on the activity and picks the other wheel's
 * color, and then updateBatteryTemp redraws it.
 */
package com.gn.cleanmasterbase;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class BatteryReceiver extends BroadcastReceiver {
	final MainActivity activity;

	BatteryReceiver(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		int level = intent.getIntExtra("level", 0);
		activity.batteryLevelWheel.setText(level + "%");
		if (level < 10)
			activity.batteryLevelWheel.setBarColor(activity.getResources()
					.getColor(R.color.red));
		else if (level < 20)
			activity.batteryLevelWheel.setBarColor(activity.getResources()
					.getColor(R.color.darkyellow));
		else
			activity.batteryLevelWheel.setBarColor(activity.getResources()
					.getColor(R.color.green));
		// The sweep is in degrees at 3.6 per percent, so 50% gives 180 and 100% a full 360.
		activity.batteryLevelWheel.setProgressAnimation((int) (3.6F * level));
		// The temperature arrives in tenths of a degree Celsius, so 350 is 35.0°C. Values above
		// 600 are held at 600 before the redraw.
		activity.batteryTemperature = intent.getIntExtra("temperature", 0);
		if (activity.batteryTemperature < 350)
			activity.batteryTempWheel.setBarColor(activity.getResources()
					.getColor(R.color.green));
		else if (activity.batteryTemperature < 400)
			activity.batteryTempWheel.setBarColor(activity.getResources()
					.getColor(R.color.darkyellow));
		else {
			if (activity.batteryTemperature > 600)
				activity.batteryTemperature = 600;
			activity.batteryTempWheel.setBarColor(activity.getResources()
					.getColor(R.color.red));
		}

		activity.updateBatteryTemp();
	}
}
