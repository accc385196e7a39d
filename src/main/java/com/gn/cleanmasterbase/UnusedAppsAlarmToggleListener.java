/*
 * Turns the unused-apps alarm on or off when its setting changes: a new value whose text is "true"
 * schedules alarm 1 through AlarmScheduler, and any other value cancels it.
 */
package com.gn.cleanmasterbase;

import android.preference.Preference;

import com.gn.cleanmasterbase.util.AlarmScheduler;

class UnusedAppsAlarmToggleListener implements Preference.OnPreferenceChangeListener {
    final SettingsActivity activity;

    UnusedAppsAlarmToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AlarmScheduler scheduler = new AlarmScheduler(activity);

        // The same argument, 1, goes to schedule and cancel. LowMemoryAlarmToggleListener uses 0 so
        // the two stay apart.
        if (newValue.toString().equals("true")) {
            scheduler.startAlarm(1);
        } else {
            scheduler.stopAlarm(1);
        }

        // Returning true lets the preference store the new value.
        return true;
    }
}
