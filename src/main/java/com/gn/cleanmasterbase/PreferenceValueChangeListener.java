package com.gn.cleanmasterbase;

import android.app.Activity;
import android.preference.ListPreference;
import android.preference.Preference;

/**
 * Watches a list preference and, when the chosen value differs from the current one, finishes the
 * settings screen with RESULT_FIRST_USER so the caller can react.
 */
class PreferenceValueChangeListener implements Preference.OnPreferenceChangeListener {
    final SettingsActivity activity;
    private final ListPreference preference;
    
    PreferenceValueChangeListener(SettingsActivity activity, ListPreference preference) {
        this.activity = activity;
        this.preference = preference;
    }
    
    @Override
    public boolean onPreferenceChange(Preference unusedPreference, Object newValue) {
        // The comparison uses the list preference passed to the constructor, not the callback
        // argument, and getValue() must be non-null here. Picking the already-selected entry
        // changes nothing.
        if (!preference.getValue().equals(newValue)){
            activity.setResult(Activity.RESULT_FIRST_USER);
            activity.finish();
        }
        
        // Returning true lets the framework store the new value.
        return true;
    }
}
