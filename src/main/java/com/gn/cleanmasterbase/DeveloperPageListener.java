/*
 * Opens the developer's store search page through an ACTION_VIEW intent when the preference is
 * clicked. If starting the activity throws, it sets the same page again and retries once.
 * Returning false leaves the click unconsumed, so the preference's default click handling still
 * runs.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class DeveloperPageListener implements Preference.OnPreferenceClickListener {
    final SettingsActivity activity;
    
    DeveloperPageListener(SettingsActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent developerPageIntent = new Intent(Intent.ACTION_VIEW);
        
        try {
            Uri developerPageUri = Uri.parse("http://play.google.com/store/search?q=pub:Example%20Studio");
            // NO_HISTORY keeps the opened page off the back stack once the user leaves it.
            // CLEAR_WHEN_TASK_RESET removes it when the task is reset from the launcher.
            developerPageIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);

            developerPageIntent.setData(developerPageUri);
            activity.startActivity(developerPageIntent);
        } catch (Exception e) {
            developerPageIntent.setData(Uri.parse("http://play.google.com/store/search?q=pub:Example%20Studio"));
            // This second start is not guarded, so an exception here propagates to the caller.
            activity.startActivity(developerPageIntent);
        }
        
        return false;
    }
}
