/*
 * Callback for a scan: it receives the number of items at the start, a progress count with the
 * total size during the scan, and the item list at the end.
 */
package com.gn.cleanmasterbase.clean;

import java.util.List;

public interface ScanListener 
{
	void onScanComplete(List items);
	void onScanStart(int itemsToScan);
	void onScanProgress(int progress, int appsScanned, long totalSize);
}
