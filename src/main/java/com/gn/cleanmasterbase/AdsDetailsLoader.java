/*
 * Runs on the UI thread once the package size is known and fills three lists on the shared
 * SingleAppAdsActivity. It first builds a detail list of three rows: label, formatted size and
 * install time. It then builds one row per ad SDK name and one row per permission. Each row is a
 * map with "name" and "value" keys, and the lists bind to views through setItems with a title
 * string. It reads activity.appSize, so PackageStatsObserver must store that field before posting
 * this runnable.
 */
package com.gn.cleanmasterbase;

import java.util.HashMap;

class AdsDetailsLoader implements Runnable {
    final PackageStatsObserver statsObserver;
    
    AdsDetailsLoader(PackageStatsObserver statsObserver) {
        this.statsObserver = statsObserver;
    }
    
    @Override
    public void run() {
        // Labels and values are parallel arrays matched by index, so the entry at position i in
        // each describes the same row. Adding a value without a matching label would go out of
        // bounds in the loop below.
        String[] strDetailAttrs = new String[] {
            statsObserver.activity.getString(StringResourceIds.ads_app_name),
            statsObserver.activity.getString(StringResourceIds.ads_app_size),
            statsObserver.activity.getString(StringResourceIds.ads_app_install_time),
        };
        
        String[] strDetailValues = new String[] {
            statsObserver.activity.appInfo.label,
            statsObserver.activity.appSize,
            com.gn.cleanmasterbase.util.TimeFormat.formatInstallTime(statsObserver.activity, statsObserver.activity.appInfo.lastModified),
        };
        
        // The loop is bounded by the values array, which works because both arrays currently hold
        // exactly three entries.
        for (int i = 0; i < strDetailValues.length; i ++) {
            HashMap<String, String> item = new HashMap<String, String>();
            item.put("name", strDetailAttrs[i]);
            item.put("value", strDetailValues[i]);
            
            // Rows are appended to the activity's list without clearing it first, so every run of
            // this runnable adds its rows on top of what is already there.
            statsObserver.activity.detailItems.add(item);
        }
        
        statsObserver.activity.detailList.setItems(statsObserver.activity.detailItems, statsObserver.activity.getString(StringResourceIds.ads_title_detail));
        
        for (String strAds : statsObserver.activity.appInfo.adSdks) {
            HashMap<String, String> item = new HashMap<String, String>();
            
            item.put("name", strAds);
            // The value is set to an empty string so that every row map carries both keys, the
            // same as the detail rows.
            item.put("value", "");
            
            statsObserver.activity.adsItems.add(item);
        }
        
        for (String strPermission : statsObserver.activity.appInfo.permissions) {
            HashMap<String, String> item = new HashMap<String, String>();
            
            item.put("name", strPermission);
            item.put("value", "");
            
            statsObserver.activity.permissionItems.add(item);
        }
        
        // The ads list is bound even when it has no rows, but the permissions list is bound only
        // when there is at least one permission; otherwise that view is left untouched.
        statsObserver.activity.adsList.setItems(statsObserver.activity.adsItems, statsObserver.activity.getString(StringResourceIds.ads_title_networks));
        if (statsObserver.activity.permissionItems.size() > 0)
            statsObserver.activity.permissionsList.setItems(statsObserver.activity.permissionItems, statsObserver.activity.getString(StringResourceIds.ads_title_privilege));
    }
}
