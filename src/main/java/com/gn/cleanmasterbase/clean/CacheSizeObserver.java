/*
 * Receives one app's package stats during the cache scan. It adds a row when the cache is large
 * enough and then reports progress or completion through the cleaner's handler.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageStats;

class CacheSizeObserver extends IPackageStatsObserver.Stub {
    final CacheSizeScanTask owner;
    private final ApplicationInfo info;
    private final int total;

    CacheSizeObserver(CacheSizeScanTask owner, ApplicationInfo info, int total) {
        this.owner = owner;
        this.info = info;
        this.total = total;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        // only caches above 24 KB are listed
        if (stats.cacheSize > 24576L) {
            CacheEntry entry = new CacheEntry();
            entry.label = info.loadLabel(owner.owner.packageManager).toString();
            entry.packageName = info.packageName;
            entry.size = stats.cacheSize;
            entry.sizeText = StorageAnalyzer.formatSize(stats.cacheSize);
            // Observers are binder stubs that may run on different threads, so every access to
            // caches takes this lock.
            synchronized (owner.owner.caches) {
                owner.owner.caches.add(entry);
            }
        }

        synchronized (owner.owner.caches) {
            int count = owner.owner.caches.size();
            long totalSize = owner.owner.totalSize();
            // The count update and the choice of message happen under one lock, so only the call
            // that brings handled up to total sends completion; for example, with total 3, the
            // third call sends what 2 instead of progress.
            owner.handled++;
            if (owner.handled < total) {
                // arg1 is the number of apps handled, arg2 the number of listed rows and obj the
                // summed cache bytes.
                owner.owner.handler.obtainMessage(1, owner.handled, count, Long.valueOf(totalSize)).sendToTarget();
            } else {
                owner.owner.handler.obtainMessage(2).sendToTarget();
            }
        }
    }
}
