package com.gn.cleanmasterbase;

import android.content.Intent;
import android.preference.Preference;

/**
 * Shares a recommendation for this app as plain text through the system chooser. Returning false
 * leaves the click unconsumed.
 */
class ShareAppListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity activity;
    
    ShareAppListener(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onPreferenceClick(Preference preference) {
        String appPackage = activity.getPackageName();
        // The label is read through labelRes, which is zero when the label is not a string
        // resource, and getString then throws.
        String appName = activity.getString(activity.getApplicationInfo().labelRes);
        
        Intent share = new Intent();
        share.setAction(Intent.ACTION_SEND);
        // The text is the app name, then the recommendation string, then a market: link built from
        // this app's own package name, concatenated with no separator added in code.
        share.putExtra(Intent.EXTRA_TEXT, appName + activity.getString(StringResourceIds.recommend_content) + "market://details?id=" + appPackage);
        share.setType("text/plain");
        // The chooser title "Share " plus the app name is a fixed English prefix, not a localized
        // resource.
        activity.startActivity(Intent.createChooser(share, "Share " + appName));
        
        return false;
    }
}
