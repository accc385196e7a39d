/*
 * Holds the apps list for an Activity and starts AppInfoLoadTask to fill it asynchronously. The
 * task reads and writes this object's store, packageNames and apps fields directly. The counts
 * read the apps list as it stands, so before loading finishes they reflect only the items added so
 * far.
 */
package com.gn.cleanmasterbase.clean;

import android.app.Activity;

import com.gn.cleanmasterbase.b.WhitelistDatabase;

import java.util.ArrayList;

public class AppListManager extends PackageBase {
    ArrayList packageNames;
    WhitelistDatabase store;
    private Activity activity;
    ArrayList apps;
    AppListCallback callback;

    public AppListManager(Activity activity, ArrayList apps, AppListCallback callback) {
        this.activity = activity;
        this.apps = apps;
        this.callback = callback;
        this.packageManager = this.activity.getPackageManager();
        store = new WhitelistDatabase(activity);
    }

    public void loadApps() {
        (new AppInfoLoadTask(this)).execute(new Void[0]);
    }

    public int getAppCount() {
        return this.apps.size();
    }

    public int getSelectedCount() {
        // Counts items whose selected flag is set; an empty list gives 0.
        int selectedCount = 0;
        for (AppInfoItem item : (ArrayList<AppInfoItem>) this.apps) {
            if (item.selected) {
                ++selectedCount;
            }
        }

        return selectedCount;
    }
}
