package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;

class SizeStatsObserver extends IPackageStatsObserver.Stub {
	/** Handle to owner. */
	final SizeScanTask owner;

	/** Constructor to store handle. */
	SizeStatsObserver(SizeScanTask sizeScanTask) {
		owner = sizeScanTask;
	}

	/**
	 * Reads the package at currentIndex, so the index must not move until the entry is built. It
	 * is advanced before the progress that starts the next package is posted.
	 */
	public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {

		AppSizeEntry newInfo = new AppSizeEntry();
		// Cache is excluded from the size.
		newInfo.size = pStats.codeSize + pStats.dataSize;
		newInfo.packageName = ((PackageInfo) owner.owner.installedPackages.get(InstalledAppsScanner.currentIndex)).packageName;

		newInfo.label = ((PackageInfo) owner.owner.installedPackages.get(InstalledAppsScanner.currentIndex)).applicationInfo.loadLabel(owner.owner.packageManager).toString();
		newInfo.flagged = (((PackageInfo) owner.owner.installedPackages.get(InstalledAppsScanner.currentIndex)).applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != ApplicationInfo.FLAG_EXTERNAL_STORAGE;

		owner.owner.apps.add(newInfo);

		int appsScanned = owner.owner.apps.size();
		// Summed again over the whole list for each package measured.
		long totalSize = owner.owner.getTotalSize();

		// Advance before posting: the posted progress starts the next package.
		InstalledAppsScanner.currentIndex++;
		owner.owner.activity.runOnUiThread(new ProgressUpdateTask(this, appsScanned, totalSize));
	}
}
