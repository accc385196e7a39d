/*
 * Measures installed packages one at a time, using the shared static currentIndex into the owner's
 * installedPackages list. System packages, and packages with an internal-only or unspecified
 * install location, are skipped: the index is advanced and a new thread is started. Other packages
 * go to getPackageSizeInfo with a SizeStatsObserver, which builds the entry and advances the
 * index. Once the index passes the end, completion is posted to the UI thread.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

class SizeScanTask implements Runnable 
{

	final InstalledAppsScanner owner;

	SizeScanTask(InstalledAppsScanner installedAppsScanner) 
	{
		this.owner = installedAppsScanner;
	}

	@Override
	public void run() 
	{
		// With an empty list the scan finishes at once, posting ScanDoneTask with no entries.
		if (InstalledAppsScanner.currentIndex >= owner.installedPackages.size()) {
			owner.activity.runOnUiThread(new ScanDoneTask(this));
			return;
		}
		
		if ((((PackageInfo) owner.installedPackages.get(InstalledAppsScanner.currentIndex)).applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM
				|| ((PackageInfo) owner.installedPackages.get(InstalledAppsScanner.currentIndex)).installLocation == PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY
				|| ((PackageInfo) owner.installedPackages.get(InstalledAppsScanner.currentIndex)).installLocation == -1) {
			// Advance before the next scan thread reads the index.
			InstalledAppsScanner.currentIndex++;
			// Each skipped package starts a new thread rather than looping within this run.
			owner.startScan();
		} else {
			owner.packageManager.getPackageSizeInfo( ((PackageInfo) owner.installedPackages.get(InstalledAppsScanner.currentIndex)).packageName, new SizeStatsObserver(this));
		}
		
	}

}
