/*
 * Builds one VIEW intent and tries the market scheme first; when starting it throws, the same
 * intent is reused with only its data swapped to the web address.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

/**
 * Rate preference: opens this app's own store page, over https when no app handles market URIs.
 */
class RateAppListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity activity;

    RateAppListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent rateIntent = new Intent(Intent.ACTION_VIEW);
        try {
            Uri packageRateUri = Uri.parse("market://details?id=" + activity.getPackageName());
            // NO_HISTORY keeps the launched page off the history stack, and CLEAR_WHEN_TASK_RESET
            // drops it when the task is reset; the fallback keeps both flags.
            rateIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            rateIntent.setData(packageRateUri);
            activity.startActivity(rateIntent);
        } catch (Exception e) {
            rateIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
            activity.startActivity(rateIntent);
        }

        // Returning false reports the click as not handled by this listener.
        return false;
    }
}
