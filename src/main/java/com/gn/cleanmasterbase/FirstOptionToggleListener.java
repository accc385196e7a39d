package com.gn.cleanmasterbase;

import android.preference.Preference;

import com.gn.cleanmasterbase.util.AlarmScheduler;

class FirstOptionToggleListener implements Preference.OnPreferenceChangeListener {
    final SettingsActivity activity;

    FirstOptionToggleListener(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        AlarmScheduler scheduler = new AlarmScheduler(activity);

        // The same argument, 0, goes to schedule and cancel. SecondOptionToggleListener uses 1 so
        // the two stay apart.
        if (newValue.toString().equals("true")) {
            scheduler.startAlarm(0);
        } else {
            scheduler.stopAlarm(0);
        }

        return true;
    }
}
