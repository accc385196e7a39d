package com.gn.cleanmasterbase;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class RateBarcodeMasterListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity activity;
    
    RateBarcodeMasterListener(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        
        // The market URI throws ActivityNotFoundException when no app handles it, and the catch
        // then retries with the web URL. The flags were set before the failure, so they still
        // apply. An error in the retry is not caught.
        try {
            Uri packageRateUri = Uri.parse("market://details?id=" + "com.gn.barcodemaster");
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            rateIntent.setData(packageRateUri);
            activity.startActivity(rateIntent);
        } catch (Exception e) {
            rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "com.gn.barcodemaster"));
            activity.startActivity(rateIntent);
        }
        
        return false;
    }
}
