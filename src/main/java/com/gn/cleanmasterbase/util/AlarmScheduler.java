/*
 * Schedules or cancels repeating wake-up alarms that broadcast to one of two receivers, chosen by
 * checkType. The constructor builds both PendingIntents once so that stopAlarm cancels the same
 * ones startAlarm set.
 */
package com.gn.cleanmasterbase.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.gn.cleanmasterbase.ReceiverLongTimeCheck;
import com.gn.cleanmasterbase.ReceiverRamUsageCheck;

public class AlarmScheduler {

	private Context context;
	private AlarmManager alarmManager;
	private Intent longTimeIntent, ramIntent;
	private PendingIntent longTimePending, ramPending;

	public AlarmScheduler(Context context) {
		this.context = context;
		alarmManager = (AlarmManager) this.context.getSystemService(Context.ALARM_SERVICE);
		ramIntent = new Intent(this.context, ReceiverRamUsageCheck.class);
		longTimeIntent = new Intent(this.context, ReceiverLongTimeCheck.class);
		// Both use request code 0, but their intents name different receiver classes, so they stay
		// two separate PendingIntents.
		ramPending = PendingIntent.getBroadcast(this.context, 0, ramIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
		longTimePending = PendingIntent.getBroadcast(this.context, 0, longTimeIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Type 0 fires the RAM check 20 seconds from now and every 20 seconds after. Type 1 fires the
	 * long-time check every two days: 24*60*60*1000*2 is 172,800,000 ms, which still fits in an
	 * int. Any other value sets nothing, and failures are swallowed.
	 */
	public void startAlarm(int checkType) {
		long firstTime, interval;
		try {
			if (checkType == 0) {
				firstTime = SystemClock.elapsedRealtime();
				firstTime += 20 * 1000;
				interval = 20 * 1000;

				alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime,
						interval, ramPending);
			} else if (checkType == 1) {
				firstTime = SystemClock.elapsedRealtime();
				firstTime += 24 * 60 * 60 * 1000 * 2;
				interval = 24 * 60 * 60 * 1000 * 2;
				alarmManager.setRepeating(AlarmManager.ELAPSED_REALTIME_WAKEUP, firstTime,
						interval, longTimePending);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Uses the same type codes as startAlarm; other values cancel nothing.
	 */
	public void stopAlarm(int checkType) {
		try {
			if (checkType == 0) {
				alarmManager.cancel(ramPending);
			} else if (checkType == 1) {
				alarmManager.cancel(longTimePending);
			}
		} catch (Exception e) {

		}
	}
}
