package com.gn.cleanmasterbase.clean;

class ProgressUpdateTask implements Runnable {
	/** Handle to owner. */
	final SizeStatsObserver owner;

	/** Pass through for number of results items. */
	private final int appsScanned;

	/** The current total size in the list. */
	private final long totalSize;

	/** Constructor with pass through values. */
	ProgressUpdateTask(SizeStatsObserver sizeStatsObserver, int appsScanned, long totalSize) {
		owner = sizeStatsObserver;
		this.appsScanned = appsScanned;
		this.totalSize = totalSize;
	}

	/**
	 * currentIndex is read when this runs; it already points past the package just measured.
	 */
	public void run() {
		owner.owner.owner.callback.onScanProgress(InstalledAppsScanner.currentIndex,
				appsScanned, totalSize);
	}
}
