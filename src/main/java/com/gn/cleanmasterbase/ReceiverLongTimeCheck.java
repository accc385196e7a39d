/*
 * On each broadcast it reads the system-app setting and the whitelist once, then walks the running
 * processes and asks ActivityManager to kill every package of a background process that passes the
 * filters; isLeftOut applies the per-package filters.
 */
package com.gn.cleanmasterbase;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.preference.PreferenceManager;

import com.gn.cleanmasterbase.b.WhitelistDatabase;
import com.gn.cleanmasterbase.clean.ProcessCleaner;

import java.util.Arrays;
import java.util.List;

/**
 * Alarm 1 (every two days, while key_not_used is on): clears the apps that are not in use, that is
 * it kills the background processes of every running app in the background. Like the memory scan it
 * leaves out this app, the whitelist, system apps when key_system_app is off, uids under 10020, apps
 * whose label is their package name, uninstalled packages and ProcessCleaner.protectedPackages.
 * Shows nothing.
 */
public class ReceiverLongTimeCheck extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		// Defaults to true, so until the setting is saved, system apps are candidates too.
		boolean includeSystem = PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(context.getString(R.string.key_system_app), true);
		WhitelistDatabase whitelist = new WhitelistDatabase(context);
		// The whitelist is loaded into memory and closed before the loop, so each package check is
		// only a list lookup.
		whitelist.open();
		List kept = whitelist.getPackages();
		whitelist.close();
		ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
		// getRunningAppProcesses can return null; then nothing is killed.
		if (processes == null) {
			return;
		}
		for (ActivityManager.RunningAppProcessInfo process : processes) {
			// Larger importance values mean less important, so anything below
			// IMPORTANCE_BACKGROUND, such as a foreground or visible process, is skipped.
			if (process.importance < ActivityManager.RunningAppProcessInfo.IMPORTANCE_BACKGROUND) {
				continue;
			}
			for (String packageName : process.pkgList) {
				if (!packageName.equals(context.getPackageName())
						&& !kept.contains(packageName) && !isLeftOut(context, packageName, includeSystem)) {
					activityManager.killBackgroundProcesses(packageName);
				}
			}
		}
	}

	/**
	 * Returns true to keep a package; any lookup failure, such as a package removed since the
	 * process list was taken, also keeps it.
	 */
	private boolean isLeftOut(Context context, String packageName, boolean includeSystem) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(packageName, 0);
			return (!includeSystem && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0) || info.uid < 10020
					|| packageName.equals(info.loadLabel(context.getPackageManager()).toString())
					|| Arrays.asList(ProcessCleaner.protectedPackages).contains(packageName);
		} catch (Exception e) {
			return true;
		}
	}
}
