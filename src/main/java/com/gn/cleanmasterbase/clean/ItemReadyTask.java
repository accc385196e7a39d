package com.gn.cleanmasterbase.clean;

class ItemReadyTask implements Runnable {
	/** Item holder object. */
	private final AppSizeEntry appInfo;

	/** Listener to pass the item to. */
	private final AppInfoListener listener;

	/** Access to outer class. */
	final AppSizeCallback parent;

	ItemReadyTask(AppSizeCallback par, AppInfoListener cb, AppSizeEntry info) {
		parent = par;
		listener = cb;
		appInfo = info;
	}

	/**
	 * Runs on the UI thread, so the listener may update views directly.
	 */
	public void run() {
		listener.onAppInfo(appInfo);
	}
}
