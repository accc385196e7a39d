/*
 * Reads CPU, memory and storage figures from each message's Bundle and writes a percentage, a
 * free/total text and a progress animation into each of MainActivity's usage views. Each usage is
 * (total − free)·100 / total, truncated to an int, and a zero total is checked before dividing.
 * The internal storage view is updated only when external storage is not removable or, on API 11
 * and later, is emulated.
 */
package com.gn.cleanmasterbase;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.gn.cleanmasterbase.clean.StorageAnalyzer;
import com.gn.cleanmasterbase.util.HtmlColors;

/**
 * Updates the usage views of the main activity with the collected status data.
 */
class MainStatusHandler extends Handler {
	
	final MainActivity activity;
	
	/**
	 * Constructs the handler with the given activity.
	 * @param activity The main activity.
	 */
	MainStatusHandler(MainActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Builds the text "free | total", formatting each size with StorageAnalyzer and passing it
	 * through HtmlColors.wrapColor with its own colour resource.
	 */
	private String formatUsage(long free, long total) {
		return new StringBuilder(
				HtmlColors.wrapColor(
						this.activity, 
						StorageAnalyzer.formatSize(free), 
						ColorResourceIds.usage_title_text
				)
			).append(" | ").append(
					HtmlColors.wrapColor(
							this.activity, 
							StorageAnalyzer.formatSize(total), 
							ColorResourceIds.resource_value_text
					)
			).toString();
	}
	
	@Override
	public void handleMessage(Message msg) {
		Bundle data = msg.getData();
		// Missing keys fall back to the Bundle defaults: 0 for getInt and getLong, and null for
		// getString. A missing total therefore takes the zero-total branch.
		int cpuUsage = data.getInt("cpu");
		String cpuSpeed = data.getString("cpu_speed");
		long memoryFree = data.getLong("mem_free");
		long memoryTotal = data.getLong("mem_total");
		long appFree = data.getLong("app_free");
		long appTotal = data.getLong("app_total");
		long internalFree = data.getLong("int_free");
		long internalTotal = data.getLong("int_total");
		long sdFree = data.getLong("sd_free");
		long sdTotal = data.getLong("sd_total");
		// update full info
		this.activity.cpuUsage.setUsage(new StringBuilder().append(cpuUsage).append("%").toString());
		this.activity.cpuUsage.setUsageValue(cpuSpeed);
		this.activity.cpuUsage.setProgressAnimation(cpuUsage);
		if(memoryTotal != 0) {
			// The multiplication happens in long before the division and the int cast. Example:
			// total 2000, free 500 gives (1500·100)/2000 = 75, shown as "75%".
			int memoryUsage = (int) (((memoryTotal - memoryFree) * 100) / memoryTotal);
			this.activity.memoryUsage.setUsage(new StringBuilder(String.valueOf(memoryUsage)).append("%").toString());
			this.activity.memoryUsage.setUsageValue(this.formatUsage(memoryFree, memoryTotal));
			this.activity.memoryUsage.setProgressAnimation(memoryUsage);
		} else {
			// With a zero total only the text "0%" is set; the value text and the progress are not
			// touched.
			this.activity.memoryUsage.setUsage(new StringBuilder(String.valueOf(0)).append("%").toString());
		}
		if(appTotal != 0) {
			int appUsage = (int) (((appTotal - appFree) * 100) / appTotal);
			this.activity.appUsage.setUsage(new StringBuilder(String.valueOf(appUsage)).append("%").toString());
			this.activity.appUsage.setUsageValue(this.formatUsage(appFree, appTotal));
			this.activity.appUsage.setProgressAnimation(appUsage);
		} else {
			this.activity.appUsage.setUsage(new StringBuilder(String.valueOf(0)).append("%").toString());
		}
		// Before API 11, Environment.isExternalStorageEmulated does not exist, so only
		// removability decides whether the internal view is updated.
		if(Build.VERSION.SDK_INT < 11) {
			if(!Environment.isExternalStorageRemovable()) {
				int internalUsage = 0;
				// A zero total shows the storage_promt_2 string instead of a percentage, but the
				// value text is still set and the progress animates to 0.
				if(internalTotal != 0) {
					internalUsage = (int) (((internalTotal - internalFree) * 100) / internalTotal);
					this.activity.internalUsage.setUsage(new StringBuilder(String.valueOf(internalUsage)).append("%").toString());
				} else {
					this.activity.internalUsage.setUsage(this.activity.getString(StringResourceIds.storage_promt_2));
				}
				this.activity.internalUsage.setUsageValue(this.formatUsage(internalFree, internalTotal));
				this.activity.internalUsage.setProgressAnimation(internalUsage);
			}
		} else {
			// From API 11 on, emulated external storage also counts as internal, so the internal
			// view is updated even when the storage reports as removable.
			if(!Environment.isExternalStorageRemovable() || Environment.isExternalStorageEmulated()) {
				int internalUsage = 0;
				if(internalTotal != 0) {
					internalUsage = (int) (((internalTotal - internalFree) * 100) / internalTotal);
					this.activity.internalUsage.setUsage(new StringBuilder(String.valueOf(internalUsage)).append("%").toString());
				} else {
					this.activity.internalUsage.setUsage(this.activity.getString(StringResourceIds.storage_promt_2));
				}
				this.activity.internalUsage.setUsageValue(this.formatUsage(internalFree, internalTotal));
				this.activity.internalUsage.setProgressAnimation(internalUsage);
			}
		}
		// Unlike the internal view, the SD view is updated on every message. A zero total shows
		// storage_promt_2, formatted zero sizes and 0 progress.
		int sdUsage = 0;
		if(sdTotal != 0) {
			sdUsage = (int) (((sdTotal - sdFree) * 100) / sdTotal);
			this.activity.sdUsage.setUsage(new StringBuilder(String.valueOf(sdUsage)).append("%").toString());
		} else {
			this.activity.sdUsage.setUsage(this.activity.getString(StringResourceIds.storage_promt_2));
		}
		this.activity.sdUsage.setUsageValue(this.formatUsage(sdFree, sdTotal));
		this.activity.sdUsage.setProgressAnimation(sdUsage);
	}
	
}
