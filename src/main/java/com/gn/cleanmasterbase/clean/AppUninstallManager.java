/*
 * Builds a list of user apps with their code-plus-data sizes for uninstalling. The constructor
 * clears the caller's entries list, takes a snapshot of installed packages and resets the static
 * index. startLoading then runs PackageSizeTask, which together with PackageSizeObserver steps
 * index through installed one package at a time. The remaining methods work on entries: finding
 * selected rows, summing sizes, launching the system uninstall screen and checking whether a row's
 * package still exists.
 */
package com.gn.cleanmasterbase.clean;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;

import java.util.List;

public class AppUninstallManager extends PackageBase {
    Activity activity;
    List entries;
    ListProgressListener callback;
    /**
     * Static, so every instance shares it; PackageSizeTask and PackageSizeObserver advance it, and
     * the constructor sets it back to 0.
     */
    static int index = 0;
    List installed;

    public AppUninstallManager(Activity activity, List entries, ListProgressListener callback) {
        this.activity = activity;
        this.entries = entries;
        this.entries.clear();
        this.callback = callback;
        this.packageManager = this.activity.getPackageManager();
        this.installed = this.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        index = 0;
        // The total reported here is the full installed count, including system apps that the walk
        // later skips.
        this.callback.onTotal(this.installed.size());
    }

    /**
     * Returns the first selected index at or after start, or -1 when there is none; for example,
     * selected rows 2 and 5 with start 3 give 5. The outer loop never repeats, because both paths
     * return.
     */
    public int indexOfSelected(int start) {
        while (true) {
            while (start < entries.size()) {
                if (!((AppSizeEntry) entries.get(start)).selected) {
                    ++start;
                    continue;
                }

                return start;
            }

            return -1;
        }
    }

    public void startLoading() {
        (new Thread(new PackageSizeTask(this))).start();
    }

    public void loadSize(String packageName, SizeCallback sizeCallback) {
        // The size arrives asynchronously; PackageStatsCallback builds the entry and posts it to
        // sizeCallback on the UI thread.
        packageManager.getPackageSizeInfo(packageName, new PackageStatsCallback(this, packageName, sizeCallback));
    }

    public boolean uninstall(Fragment fragment, int position) {
        try {
            Uri uri = Uri.parse("package:" + ((AppSizeEntry) this.entries.get(position)).packageName);
            // The position doubles as the request code so the activity result can be matched to
            // its row; any exception is printed, and true is returned either way.
            fragment.startActivityForResult(new Intent("android.intent.action.DELETE", uri), position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return true;
    }

    public long totalSize() {
        long total = 0;

        for (AppSizeEntry entry : (List<AppSizeEntry>) this.entries) {
            total = entry.size + total;
        }

        return total;
    }

    /** Returns the label of the entry when its package is no longer installed, otherwise null. */
    public String findMissingName(int position) {
        String missingName;

        try {
            // Only whether the lookup succeeds matters here; a NameNotFoundException sends control
            // to the branch that returns the label.
            this.packageManager.getPackageInfo(((AppSizeEntry) this.entries.get(position)).packageName, PackageManager.GET_META_DATA);
            missingName = null;
        } catch (PackageManager.NameNotFoundException e) {
            missingName = ((AppSizeEntry) this.entries.get(position)).label;
        }

        return missingName;
    }
}
