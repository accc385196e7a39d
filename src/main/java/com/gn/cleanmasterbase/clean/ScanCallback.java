package com.gn.cleanmasterbase.clean;

import java.util.List;

/** Callback to handle progress during application scan. */
public interface ScanCallback
{
	/**
	 * apps is the scanner's own result list, passed without copying.
	 */
	void onScanComplete(List apps);
	void onScanStart(int appsToScan);
	void onScanProgress(int progress, int appsScanned, long totalSize);
}
