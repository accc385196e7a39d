/*
 * Binder callback that receives a package's storage stats. It sums the code and data sizes, stores
 * the formatted total on the activity, and posts AdsDetailsLoader to the UI thread.
 */
package com.gn.cleanmasterbase;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

class PackageStatsObserver extends IPackageStatsObserver.Stub {
    final SingleAppAdsActivity activity;

    PackageStatsObserver(SingleAppAdsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGetStatsCompleted(PackageStats pStats, boolean succeeded) {
        // Only the code and data sizes are counted; cache and other fields of PackageStats are
        // left out.
        long totalSize = pStats.codeSize + pStats.dataSize;
        activity.appSize = com.gn.cleanmasterbase.clean.StorageAnalyzer.formatSize(totalSize);

        // The callback may arrive off the main thread, and view updates must run on it.
        // runOnUiThread runs the task at once if already on the UI thread; otherwise it queues the
        // task there.
        activity.runOnUiThread(new AdsDetailsLoader(this));
    }
}
