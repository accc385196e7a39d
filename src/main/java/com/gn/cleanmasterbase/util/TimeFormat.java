/*
 * Formats timestamps as install time or date strings using patterns from string resources. It also
 * turns a duration in seconds into an hours, minutes or seconds phrase.
 */
package com.gn.cleanmasterbase.util;

import android.content.Context;

import com.gn.cleanmasterbase.StringResourceIds;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeFormat {
	public static String formatInstallTime(Context context, long time) {
		// A new SimpleDateFormat is built on each call from the resource pattern, so no formatter
		// is shared between threads.
		java.text.DateFormat dateFormat = new SimpleDateFormat(context.getString(StringResourceIds.time_format_install));
		return dateFormat.format(new Date(time));
	}

	public static String formatInstallDate(Context context, long time) {
		java.text.DateFormat dateFormat = new SimpleDateFormat(
				context.getString(StringResourceIds.time_format_install_date));
		return dateFormat.format(new Date(time));
	}

	/**
	 * Takes seconds and picks the largest non-zero unit. For example, 3725 gives 1 hour, then 125
	 * left gives 2 minutes and 5 seconds. The tests are strict, so exactly 3600 gives 60 minutes 0
	 * seconds, and exactly 60 gives 60 seconds.
	 */
	public static String formatDuration(Context context, long duration) {
		StringBuilder durationBuilder = new StringBuilder();
		long hours = 0, minutes = 0, seconds = 0;
		if (duration > 3600) {
			hours = duration / 3600;
			duration = duration - hours * 3600;
		}
		if (duration > 60) {
			minutes = duration / 60;
			duration = duration - minutes * 60;
		}
		seconds = duration;

		if (hours > 0) {
			// hours
			durationBuilder.append(context.getString(StringResourceIds.battery_history_hours, hours, minutes, seconds));
		} else if (minutes > 0) {
			// minutes
			durationBuilder.append(context.getString(StringResourceIds.battery_history_minutes, minutes, seconds));
		} else {
			// seconds
			durationBuilder.append(context.getString(StringResourceIds.battery_history_seconds, seconds));
		}

		return durationBuilder.toString();
	}
}
