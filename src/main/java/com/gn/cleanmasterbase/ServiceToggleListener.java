/*
 * Shows or cancels the quick-launch notification when the service preference is toggled, building
 * a new CleanNotification on each change.
 */
package com.gn.cleanmasterbase;

import android.preference.Preference;

import com.gn.cleanmasterbase.util.CleanNotification;

class ServiceToggleListener implements Preference.OnPreferenceChangeListener {
    final SettingsActivity activity;

    ServiceToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        CleanNotification notification = new CleanNotification(activity);
        
        // The new value is matched through its string form, so a Boolean true or the string "true"
        // shows the notification. Any other value cancels it, and a null value throws.
        if (newValue.toString().equals("true")) {
            notification.showQuickLaunch();
        } else {
            notification.cancelQuickLaunch();
        }
        
        // Returning true lets the preference store the toggled value.
        return true;
    }
}
