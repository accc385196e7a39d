package com.gn.cleanmasterbase.clean;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.support.v4.app.Fragment;

import com.gn.cleanmasterbase.SingleAppAdsActivity;

import dalvik.system.PathClassLoader;

import java.io.File;
import java.util.List;

/**
 * Finds ad SDKs inside installed packages. The first constructor serves single-package lookups
 * through an AdsInfoCallback. The second is for full scans that fill a shared result list.
 */
public class AppAdsScanner extends PackageBase {

	List results;
	List appList;
	Context context;
	ScanProgressListener callback;
	AdsInfoCallback listener;
	private AdsScanTask scanTask;
	
	/** Constructor. */
	public AppAdsScanner(Context con, AdsInfoCallback cb) {
		context = con;
		packageManager = context.getPackageManager();
		listener = cb;
	}

	/** Constructor. */
	public AppAdsScanner(Context con, List res, ScanProgressListener cb) {
		context = con;
		results = res;
		results.clear();
		packageManager = context.getPackageManager();
		callback = cb;
	}

	/** Build the entry for an app that may have ad SDKs. */
	AppAdsInfo buildAppInfo(PackageInfo pInfo) {
		AppAdsInfo entry = new AppAdsInfo();

		entry.label = pInfo.applicationInfo.loadLabel(packageManager).toString();
		try {
			ApplicationInfo appInfo = packageManager.getApplicationInfo(pInfo.packageName, 0);
			File pSrc = new File(appInfo.sourceDir);
			entry.lastModified = pSrc.lastModified();

			// Create a class loader for the package.
			PathClassLoader loader = new PathClassLoader(appInfo.sourceDir,
					ClassLoader.getSystemClassLoader());
			String[][] infos = null;
			int count = 0;
			
			// Pick the signature table for the running package.
			if (context.getPackageName().equals("com.gn.cleanmaster"))
			{
				infos = AdSdkSignatures.allNetworksWithCore;
				count = infos.length;
			}
			else if (context.getPackageName().equals("com.gn.cleanmasterpro"))
			{
				infos = AdSdkSignatures.allNetworks;
				count = infos.length;
			}

			// Loop through the signatures and see if any match an installed
			// class. This is checked using the class loader for the package.
			// The first signature is matched against the AdMob activity
			// declared in the installed package info instead.
			for (int i = 0; i < count; i++) {
				// Each signature holds a class name at [0] and the SDK name reported at [1].
				String[] info = infos[i];
				if (i == 0) {
					try {
						PackageInfo activitiesInfo = context.getPackageManager().getPackageInfo(pInfo.packageName, PackageManager.GET_ACTIVITIES);
						if (activitiesInfo.activities != null) {
							for (ActivityInfo ainfo : activitiesInfo.activities) {
								if (ainfo.name.equals("com.google.android.gms.ads.AdActivity")) {
									entry.adSdks.add(info[1]);
								}
							}
						}
					} catch (NameNotFoundException e) {
					}
				} else {
					try {
						// Passing false keeps the scanned app's static initialisers from running.
						// Linkage and initializer errors are treated as "not present".
						Class.forName(info[0], false, loader); // don't init
						entry.adSdks.add(info[1]);
					} catch (ClassNotFoundException e) {
					} catch (ExceptionInInitializerError e) {
					} catch (LinkageError e2) {
					}
				}
			}
		} catch (NameNotFoundException e1) {
		}

		// If we got at least one ad SDK, add package and permissions.
		if (entry.adSdks.size() != 0) {
			entry.packageName = pInfo.packageName;

			String[] perms = pInfo.requestedPermissions;
			if (perms != null) {
				for (int i = 0; i < perms.length; i++) {
					// Only the last dot-separated part of a permission is looked up; for example
					// "android.permission.READ_CONTACTS" gives "READ_CONTACTS". Each label is
					// added at most once.
					String[] parts = perms[i].split("\\.");
					String privacy = AdSdkSignatures.privilegeLabel(context, parts[parts.length - 1]);
					if (privacy != "" && !entry.permissions.contains(privacy)) {
						entry.permissions.add(privacy);
					}
				}
			}
		}
		
		return entry;
	}
	
	/** Return the number of ads in the list currently. */
	public int countAds() {
		int ads = 0;
		for (AppAdsInfo info : (List<AppAdsInfo>)results) {
			ads += info.adSdks.size();
		}
		return ads;
	}
	
	/** Test whether a package is installed. */
	public boolean isInstalled(String pkgName) {
		try	{
			packageManager.getPackageInfo(pkgName, PackageManager.GET_META_DATA);
			return true;
		}
		catch(NameNotFoundException e) {
			return false;
		}
	}
	
	public void cancelScan() {
		if(scanTask != null) {
			scanTask.cancel(true);
		}
	}

	/**
	 * position indexes the results list. The entry is sent as the parcelable extra "appitem".
	 */
	public void showAppDetails(int position, Fragment fragment) {
		AppAdsInfo item = (AppAdsInfo)results.get(position);
		Intent intent = new Intent();
		intent.putExtra("appitem", item);
		intent.setClass(context,SingleAppAdsActivity.class);
		fragment.startActivityForResult(intent, 0);
	}

	public void scanPackage(String packageName) {
		AppInfoTask task = new AppInfoTask(this);
		task.execute(packageName);
	}

	/**
	 * Clears the results before the async task refills them.
	 */
	public void startScan() {
 		results.clear();
 		scanTask = new AdsScanTask(this);
 		scanTask.execute(new Void[0]);
	}

}
