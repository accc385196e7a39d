package com.gn.cleanmasterbase.clean;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.support.v4.app.Fragment;

import java.util.List;

/**
 * Measures installed packages one at a time. currentIndex is static, so every instance shares the
 * position, and each constructor resets it to 0.
 */
public class InstalledAppsScanner extends PackageBase {

	static int currentIndex = 0;

	Activity activity;
	List apps;
	List installedPackages;
	ScanCallback callback;
	private int selectedIndex;
	
	
	/**
	 * Lists the packages synchronously and reports their count through onScanStart before any
	 * scanning starts.
	 */
	public InstalledAppsScanner(Activity activity, List results, ScanCallback cb) 
	{
		this.activity = activity;
		apps = results;
		apps.clear();
		callback = cb;
		// Get package manager
		packageManager = this.activity.getPackageManager();

		installedPackages = packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
		currentIndex = 0;
		callback.onScanStart(installedPackages.size());
	}
	
	/**
	 * Each call starts a new thread that handles the single package at currentIndex.
	 */
	public void startScan() {
		new Thread(new SizeScanTask(this)).start();
	}

	public void openAppDetails(int index, android.support.v4.app.Fragment fragment) {
		this.selectedIndex = index;
		// API 9 and later use the public app-details settings action. API 8 targets the settings
		// class directly with a "pkg" extra. Older versions open nothing.
		if (Build.VERSION.SDK_INT >= 9) {
			Intent i = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
			        Uri.parse("package:" + ((AppSizeEntry) apps.get(selectedIndex)).packageName));
			fragment.startActivityForResult(i, 0);
		}
		else if (Build.VERSION.SDK_INT == 8) {
			Intent i = new Intent("android.intent.action.VIEW");
	        i.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
	        i.putExtra("pkg", ((AppSizeEntry) apps.get(selectedIndex)).packageName);
			fragment.startActivityForResult(i, 0);
		}
	}
	
	/** Get the size info for an installed app. */
	public void loadAppSize(String pkgName, AppInfoListener cb) {
		try {
			PackageInfo pkgInfo = packageManager.getPackageInfo(pkgName, PackageManager.GET_META_DATA);
			// Internal-only packages and those with install location -1 get no size lookup, so cb
			// is never called for them.
			if (pkgInfo.installLocation == PackageInfo.INSTALL_LOCATION_INTERNAL_ONLY
					|| pkgInfo.installLocation == -1) {
				// Internal-only or unspecified install location: skipped
			} else {
				// Get the size info on the app.
				packageManager.getPackageSizeInfo(pkgName, new AppSizeCallback(this, pkgName, pkgInfo, cb));
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
	}
	
	/** Refresh the external-storage flag in case it has been changed. */
	public boolean refreshStorageFlag() {
		boolean changed = false;

		// Check the app targeted - may have changed in details screen.
		if (selectedIndex >= apps.size()) {
			// The selected index is past the end of the list.
			return changed;
		}

		AppSizeEntry entry = (AppSizeEntry)apps.get(selectedIndex);
		try {
			PackageInfo info = packageManager.getPackageInfo(entry.packageName, PackageManager.GET_META_DATA);
			boolean flag = (info.applicationInfo.flags & ApplicationInfo.FLAG_EXTERNAL_STORAGE) != ApplicationInfo.FLAG_EXTERNAL_STORAGE;

			if (flag != entry.flagged) {
				entry.flagged = flag;
				changed = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return changed;
	}
	
	/** Get the total size of the apps in the list. */
	public long getTotalSize() {
		long size = 0;
		for (AppSizeEntry info : (List<AppSizeEntry>) apps) {
			size += info.size;
		}
		return size;
	}
	
}
