/*
 * Scans installed third-party packages for ad SDKs and reports to the owning AppAdsScanner's
 * callback. onPreExecute fills the owner's appList on the main thread, and the background loop
 * walks it. Each app that has at least one ad SDK is added to the owner's shared results list, and
 * every scanned app publishes progress. onPostExecute hands that same results list to onComplete.
 */
package com.gn.cleanmasterbase.clean;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.util.List;

class AdsScanTask extends AsyncTask {
    final AppAdsScanner owner;

    AdsScanTask(AppAdsScanner owner) {
        this.owner = owner;
    }

    protected List scanPackages(Void... params) {
        // Cancellation is checked before each package, so a cancelled scan returns the owner's
        // results list holding whatever was added so far.
        for (int index = 0; index < owner.appList.size() && !this.isCancelled(); ++index) {
            PackageInfo packageInfo = (PackageInfo) owner.appList.get(index);
            // skip system apps and this app itself
            if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM && !packageInfo.packageName.contains(owner.context.getPackageName())) {
                AppAdsInfo adsInfo = owner.buildAppInfo(packageInfo);
                if (adsInfo.adSdks.size() != 0) {
                    owner.results.add(adsInfo);
                }

                // Skipped apps publish nothing, so reported indices can jump; for example, apps 1
                // and 2 being system apps gives 0, 3, 4. The values are the position in appList,
                // the number of apps with ads so far and the owner's ad count.
                this.publishProgress(new Integer[]{index, owner.results.size(), owner.countAds()});
            }
        }

        return owner.results;
    }

    protected void deliverResult(List results) {
        owner.callback.onComplete(results);
    }

    @Override
    protected void onPreExecute() {
        // Runs on the main thread before the background loop. The total includes system apps that
        // the loop skips.
        owner.appList = owner.packageManager.getInstalledPackages(PackageManager.GET_PERMISSIONS);
        owner.callback.onTotal(owner.appList.size());
    }

    @Override
    protected Object doInBackground(Object... params) {
        return this.scanPackages((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        this.deliverResult((List) result);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        this.reportProgress((Integer[]) values);
    }

    protected void reportProgress(Integer... values) {
        owner.callback.onProgress(values[0].intValue(), values[1].intValue(), values[2].intValue());
    }
}
