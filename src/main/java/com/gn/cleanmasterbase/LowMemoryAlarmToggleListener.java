/*
 * Turns the low-memory alarm on or off when its setting changes: a new value whose text is "true"
 * schedules alarm 0 through AlarmScheduler, and any other value cancels it.
 */
package com.gn.cleanmasterbase;

import android.preference.Preference;

import com.gn.cleanmasterbase.util.AlarmScheduler;

class LowMemoryAlarmToggleListener implements Preference.OnPreferenceChangeListener {
    final SettingsActivity activity;

    LowMemoryAlarmToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AlarmScheduler scheduler = new AlarmScheduler(activity);

        // The same argument, 0, goes to schedule and cancel. UnusedAppsAlarmToggleListener uses 1 so
        // the two stay apart.
        if (newValue.toString().equals("true")) {
            scheduler.startAlarm(0);
        } else {
            scheduler.stopAlarm(0);
        }

        // Returning true lets the preference store the new value.
        return true;
    }
}
