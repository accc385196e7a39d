/*
 * Size observer for a single package requested through AppUninstallManager.loadSize. It builds an
 * AppSizeEntry from the stats and package manager data and posts it to the caller's SizeCallback
 * on the UI thread. It never touches index or entries, unlike the full walk.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;

import java.io.File;

class PackageStatsCallback extends IPackageStatsObserver.Stub {
    final AppUninstallManager outer;
    private final String packageName;
    private final SizeCallback callback;

    PackageStatsCallback(AppUninstallManager outer, String packageName, SizeCallback callback) {
        this.outer = outer;
        this.packageName = packageName;
        this.callback = callback;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        try {
            // If the package is gone by the time stats arrive, the exception is printed and the
            // SizeCallback is never called.
            PackageInfo packageInfo = outer.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            AppSizeEntry entry = new AppSizeEntry();
            // Code plus data, the same measure the full walk uses, so the sizes are comparable.
            entry.size = stats.codeSize + stats.dataSize;
            entry.packageName = packageName;
            entry.label = packageInfo.applicationInfo.loadLabel(outer.packageManager).toString();

            try {
                // A failed source lookup only zeroes lastModified; the entry is still delivered.
                String sourceDir = outer.packageManager.getApplicationInfo(packageInfo.packageName, 0).sourceDir;
                entry.lastModified = (new File(sourceDir)).lastModified();
            } catch (PackageManager.NameNotFoundException e) {
                entry.lastModified = 0L;
                e.printStackTrace();
            }

            outer.activity.runOnUiThread(new StatsResultPoster(this, callback, entry));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }
}
