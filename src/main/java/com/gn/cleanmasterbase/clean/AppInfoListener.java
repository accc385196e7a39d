package com.gn.cleanmasterbase.clean;

/** Interface which apps must implement in order to get info on an app. */
public interface AppInfoListener {
	/**
	 * Called on the UI thread with the finished size entry.
	 */
	void onAppInfo(AppSizeEntry info);
}
