package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

/**
 * Requests cache stats for every installed app except this one.
 */
class CacheSizeScanTask implements Runnable {
    final CacheCleaner owner;
    int handled;

    CacheSizeScanTask(CacheCleaner owner) {
        this.owner = owner;
        this.handled = 0;
    }

    @Override
    public void run() {
        // Reset so that an earlier cancel does not end this scan.
        owner.cancelled = false;
        owner.installed = owner.packageManager.getInstalledApplications(PackageManager.GET_META_DATA);
        owner.handler.obtainMessage(0, Integer.valueOf(owner.installed.size())).sendToTarget();
        int size = owner.installed.size();

        for (int position = 0; position < size && !owner.cancelled; position++) {
            ApplicationInfo info = (ApplicationInfo) owner.installed.get(position);
            if (info.packageName.equals(owner.activity.getPackageName())) {
                // This app counts as handled without a request, so the count still reaches the
                // total; under the callbacks' lock, and it sends completion when it is the last.
                synchronized (owner.caches) {
                    if (++handled == size) {
                        owner.handler.obtainMessage(2).sendToTarget();
                    }
                }
            } else {
                owner.packageManager.getPackageSizeInfo(info.packageName, new CacheSizeObserver(this, info, size));
            }
        }
    }
}
