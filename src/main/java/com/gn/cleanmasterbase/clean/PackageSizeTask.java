/*
 * Processes the package at AppUninstallManager.index. Past the end, it posts FinishNotifier to the
 * UI thread. System apps and packages whose name contains the app's own package prefix are skipped
 * by advancing index and calling startLoading again. Any other package gets a size request with a
 * PackageSizeObserver.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

class PackageSizeTask implements Runnable {
    final AppUninstallManager owner;

    PackageSizeTask(AppUninstallManager owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (AppUninstallManager.index >= owner.installed.size()) {
            owner.activity.runOnUiThread(new FinishNotifier(this));
        } else {
            PackageInfo packageInfo = (PackageInfo) owner.installed.get(AppUninstallManager.index);
            // system apps and this app are skipped
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || packageInfo.packageName.contains("com.gn.cleanmaster")) {
                ++AppUninstallManager.index;
                // Each skip starts a fresh thread for the next package instead of looping here, so
                // a run of skipped apps creates one thread each.
                owner.startLoading();
                return;
            }

            owner.packageManager.getPackageSizeInfo(packageInfo.packageName, new PackageSizeObserver(this));
        }
    }
}
