package com.gn.cleanmasterbase.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.gn.cleanmasterbase.clean.AppAdsInfo;
import com.gn.cleanmasterbase.clean.AppAdsScanner;

/**
 * Keeps the FragmentAds ads list in step with app installs and removals while the receiver is
 * registered.
 */
class PackageChangeReceiver extends BroadcastReceiver{
    final FragmentAds fragment;

    PackageChangeReceiver(FragmentAds fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Field dataString will be like "package:com.packagename"
        // removing "package:" portion and only take "com.packagename" portion
        String dataString = intent.getData().toString();
        // Example: "package:com.example.app" yields "com.example.app".
        String packageName = dataString.substring("package:".length(), dataString.length());

        if (intent.getAction().equals(Intent.ACTION_PACKAGE_INSTALL) ||
                intent.getAction().equals(Intent.ACTION_PACKAGE_ADDED)) {
            // When new app is added, we need to scan for new ads
            AppAdsScanner adsScanner = new AppAdsScanner(fragment.getActivity(), new AdsInfoCollector(this));
            // Results for the new package come back through AdsInfoCollector.
            adsScanner.scanPackage(packageName);
        } else if (intent.getAction().equals(Intent.ACTION_PACKAGE_REMOVED)) {
            // When a app is removed, remove it from the ads list
            for (AppAdsInfo info : fragment.adsInfos) {
                // Packages on the ignore list stay in items.
                if (info.packageName.equals(packageName) && !fragment.ignoreList.contains(info.packageName)) {
                    fragment.adsInfos.remove(info);
                    fragment.refreshCounts(fragment.adsInfos.size(), fragment.totalAdCount());
                    // Leaving the loop right after remove avoids a ConcurrentModificationException
                    // from the for-each iterator, so at most one entry is removed.
                    break;
                }
            }
        }
    }
}
