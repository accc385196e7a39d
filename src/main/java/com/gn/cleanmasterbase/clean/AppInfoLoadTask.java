/*
 * Loads the package names kept in the owner's WhitelistDatabase on a background thread. Each
 * still-installed name becomes an AppInfoItem appended to the owner's apps list, and names the
 * package manager no longer knows are removed from the store. The store is opened and closed
 * around each access, and onPostExecute passes the filled list to the owner's callback on the main
 * thread.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.ArrayList;

class AppInfoLoadTask extends AsyncTask {
    final AppListManager owner;

    AppInfoLoadTask(AppListManager owner) {
        this.owner = owner;
    }

    protected ArrayList loadInBackground(Void... params) {
        owner.store.open();
        owner.packageNames = owner.store.getPackages();
        owner.store.close();

        for (String packageName : (ArrayList<String>) owner.packageNames) {
            ApplicationInfo info;

            try {
                // The lookup serves both as a presence test and as the source of the label,
                // package name and uid.
                info = owner.packageManager.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                // A null result sends the package into the removal branch below instead of
                // building an item.
                info = null;
            }

            if (info == null) {
                // the package is gone, drop it from the stored list
                owner.store.open();
                owner.store.removePackage(packageName);
                owner.store.close();
                continue;
            }

            AppInfoItem item = new AppInfoItem();
            item.label = info.loadLabel(owner.packageManager).toString();
            item.packageName = info.packageName;
            item.uid = info.uid;
            // Appends to the list the caller passed in without clearing it, so anything already in
            // it stays.
            owner.apps.add(item);
        }

        return owner.apps;
    }

    protected void deliverApps(ArrayList apps) {
        owner.callback.onAppsLoaded(apps);
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.loadInBackground((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.deliverApps((ArrayList) result);
    }
}
