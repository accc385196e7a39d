/*
 * Coordinates scanning and clearing of per-app cache data for an Activity. startScan runs
 * CacheSizeScanTask on a new thread; its size observers add CacheEntry rows to caches and post
 * messages to CleanHandler, which forwards them to the ScanListener. cancel sets a flag that the
 * scan loop checks. startClear and clearAllCaches begin clearing, and openDetails opens the system
 * app details screen for one row.
 */
package com.gn.cleanmasterbase.clean;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.Fragment;

import java.util.List;

public class CacheCleaner extends PackageBase {
    /**
     * Row last opened through openDetails; NextSizeTask reads it to choose which package to query.
     */
    int index;
    ScanListener callback;
    boolean cancelled;
    /**
     * CleanHandler calls Handler's default constructor, so it binds to the looper of the thread
     * that constructs this CacheCleaner, and listener calls run there.
     */
    Handler handler = new CleanHandler(this);
    Activity activity;
    List caches;
    List installed;
    ProgressListener listener;

    public CacheCleaner(Activity activity, List caches, ScanListener callback) {
        this.activity = activity;
        this.caches = caches;
        this.callback = callback;
        this.packageManager = this.activity.getPackageManager();
    }

    /**
     * Takes no lock itself; CacheSizeObserver calls it while holding the caches lock.
     */
    final long totalSize() {
        long total = 0;

        for (CacheEntry entry : (List<CacheEntry>) this.caches) {
            total = entry.size + total;
        }

        return total;
    }

    public void startScan() {
        (new Thread(new CacheSizeScanTask(this))).start();
    }

    public void openDetails(int position, int requestCode, Fragment fragment) {
        index = position;
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 7 and lower neither branch runs, so nothing is opened and only index changes.
        if (sdkInt > 8) {
            Uri uri = Uri.parse("package:" + ((CacheEntry) caches.get(position)).packageName);
            fragment.startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri), requestCode);
        } else if (sdkInt == 8) {
            // API 8 has no public details action, open the settings screen directly
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            intent.putExtra("pkg", ((CacheEntry) caches.get(position)).packageName);
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public void startClear(ProgressListener listener) {
        this.listener = listener;
        (new Thread(new NextSizeTask(this))).start();
    }

    public void clearAllCaches() {
        // asking for the largest possible amount makes the system drop all app caches
        packageManager.freeStorageAndNotify(Long.MAX_VALUE, new ClearCacheObserver(this));
    }

    public void cancel() {
        // Only stops the scan loop from issuing further requests; observers already requested do
        // not check this flag.
        cancelled = true;
    }
}
