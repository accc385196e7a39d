/*
 * Looks up one installed package with its permissions on a background thread, builds an AppAdsInfo
 * from it through the owning scanner, and hands that result to the scanner's listener on the UI
 * thread.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.PackageManager;
import android.os.AsyncTask;

class AppInfoTask extends AsyncTask<String, Void, AppAdsInfo> {	

	final AppAdsScanner owner;

	AppInfoTask(AppAdsScanner owner) {
		super();
		this.owner = owner;
	}
	
	/**
	 * Only the first package name is used; if that package is not installed, the lookup throws and
	 * null is returned and delivered.
	 */
	protected AppAdsInfo loadAppInfo(String... packageName) {
		AppAdsInfo appInfo = null;
		try {
			appInfo = owner.buildAppInfo(owner.packageManager.getPackageInfo(packageName[0], PackageManager.GET_PERMISSIONS));

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return appInfo;
	}

	protected void deliverAppInfo(AppAdsInfo appInfo) {
		owner.listener.onInfo(appInfo);
	}

	@Override
	protected void onPreExecute() {
	}

	@Override
	protected AppAdsInfo doInBackground(String... params) {
		return loadAppInfo(params);
	}

	@Override
	protected void onPostExecute(AppAdsInfo appInfo) {
		deliverAppInfo(appInfo);
	}
}
