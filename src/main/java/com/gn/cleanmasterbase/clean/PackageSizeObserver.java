/*
 * Handles the size result for the package at the shared AppUninstallManager.index. It builds an
 * AppSizeEntry from code plus data size, the label and the APK's modification time, and appends it
 * to entries. It then advances index and posts progress to the UI thread.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.IPackageStatsObserver;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageStats;

import java.io.File;

class PackageSizeObserver extends IPackageStatsObserver.Stub {
    final PackageSizeTask owner;

    PackageSizeObserver(PackageSizeTask owner) {
        this.owner = owner;
    }

    @Override
    public void onGetStatsCompleted(PackageStats stats, boolean succeeded) {
        AppSizeEntry entry = new AppSizeEntry();
        // Cache size is left out; for example, 10 MB of code and 4 MB of data give 14 MB.
        entry.size = stats.codeSize + stats.dataSize;
        // index must stay unchanged until the increment below, so all entry fields describe
        // the same package.
        entry.packageName = ((PackageInfo) owner.owner.installed.get(AppUninstallManager.index)).packageName;
        entry.label = ((PackageInfo) owner.owner.installed.get(AppUninstallManager.index)).applicationInfo.loadLabel(owner.owner.packageManager).toString();

        try {
            String sourceDir = owner.owner.packageManager.getApplicationInfo(((PackageInfo) owner.owner.installed.get(AppUninstallManager.index)).packageName, 0).sourceDir;
            // Modification time of the installed APK; if the package lookup fails, it falls back
            // to 0.
            entry.lastModified = (new File(sourceDir)).lastModified();
        } catch (PackageManager.NameNotFoundException e) {
            entry.lastModified = 0L;
            e.printStackTrace();
        }

        owner.owner.entries.add(entry);
        // Count and total are captured here, so the posted notification shows the values as of
        // this package.
        int count = owner.owner.entries.size();
        long totalSize = owner.owner.totalSize();
        // The increment comes before posting: the posted progress starts the next package.
        ++AppUninstallManager.index;
        owner.owner.activity.runOnUiThread(new PackageProgressNotifier(this, count, totalSize));
    }
}
