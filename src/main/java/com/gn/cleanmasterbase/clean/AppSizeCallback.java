package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;

/** Observer to handle callback for app size data. */
class AppSizeCallback extends  IPackageStatsObserver.Stub {
	/** Handle to parent. */
	final InstalledAppsScanner owner;

	/** Package name of app being measured. */
	private final String packageName;

	/** Info from package manager. */
	private final PackageInfo info;
	
	/** Callback to pass result to. */
	private final AppInfoListener listener;

	/**
	 * One-shot observer for loadAppSize. It builds the entry from the stats and delivers it to the
	 * listener on the UI thread.
	 */
	AppSizeCallback(InstalledAppsScanner parent, String pkgName, PackageInfo inf, AppInfoListener cb) {
		owner = parent;
		packageName = pkgName;
		info = inf;
		listener = cb;
	}

	/** Create the holder and send it back to the callback. */
	@Override
	public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
		AppSizeEntry newInfo = new AppSizeEntry();
		// Cache is excluded: for example, 10 MB code plus 4 MB data gives 14 MB.
		newInfo.size = pStats.codeSize + pStats.dataSize;
		newInfo.packageName = packageName;
		newInfo.label = info.applicationInfo.loadLabel(owner.packageManager).toString();
		// True when FLAG_EXTERNAL_STORAGE is absent, meaning the app sits on internal storage.
		newInfo.flagged = (info.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != ApplicationInfo.FLAG_EXTERNAL_STORAGE;

		// Send back on the UI thread.
		owner.activity.runOnUiThread(new ItemReadyTask(this, listener, newInfo));
	}
}
