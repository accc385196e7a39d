/*
 * Builds the settings screen from a preference XML resource and attaches a handler to each
 * preference it looks up. On platforms newer than Gingerbread MR1 it also fills the framework
 * action bar's custom view with a title and a back button. Keys come from string resources, so
 * each must match a key in the XML. Each cast must also match the preference type declared there,
 * or onCreate fails.
 */
package com.gn.cleanmasterbase;

import android.app.ActionBar;
import android.os.Build;
import android.os.Bundle;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class SettingsActivity extends PreferenceActivity{
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        
        setContentView(LayoutRes.activity_settings);
        
        // getActionBar exists only on API 11 and later, which is what "above GINGERBREAD_MR1"
        // means. Older devices skip the custom title entirely.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
        	ActionBar actionBar = getActionBar();
        	
        	// getActionBar returns null when the theme has no action bar. In that case the title
        	// setup is skipped, but getCustomView inside is still used unchecked.
        	if (actionBar != null) {
        		
        		View titleView = actionBar.getCustomView();
        		
        		TextView title = (TextView) titleView.findViewById(IdRes.custom_actionbar_title);
        		
        		title.setText(getString(StringResourceIds.settings_title));
        		
        		ImageButton left = (ImageButton) titleView.findViewById(IdRes.custom_actionbar_leftbutton);
        		
        		left.setVisibility(View.VISIBLE);
        		
        		left.setImageResource(R.drawable.selector_actionbar_back);
        		
        		left.setOnClickListener(new SettingsActivityBackListener(SettingsActivity.this));
			}
		}
        
        // The preferences must be loaded before any findPreference call below, which would
        // otherwise return null.
        addPreferencesFromResource(PreferenceIds.preferences);
        
        ListPreference listPreference = (ListPreference) findPreference(getString(StringResourceIds.key_language));
        
        listPreference.setOnPreferenceChangeListener(new PreferenceValueChangeListener(SettingsActivity.this,listPreference));

        // Shows the currently chosen language as the summary when the screen opens. If the stored
        // value matches no entry, getEntry returns null and no summary is shown.
        listPreference.setSummary(listPreference.getEntry());
        
        CheckBoxPreference serviceToggle = (CheckBoxPreference) findPreference(getString(StringResourceIds.key_keep_in_notification));
        
        serviceToggle.setOnPreferenceChangeListener(new ServiceToggleListener(SettingsActivity.this));
        
        CheckBoxPreference lowMemoryCheckBox = (CheckBoxPreference) findPreference(getString(StringResourceIds.key_memory_low_notification));
        
        lowMemoryCheckBox.setOnPreferenceChangeListener(new LowMemoryAlarmToggleListener(SettingsActivity.this));

        CheckBoxPreference unusedAppsCheckBox = (CheckBoxPreference) findPreference(getString(StringResourceIds.key_not_used));
        
        unusedAppsCheckBox.setOnPreferenceChangeListener(new UnusedAppsAlarmToggleListener(SettingsActivity.this));
        
        // The remaining preferences are click targets rather than stored values, so they get click
        // listeners instead of change listeners.
        Preference rateBarcodeMasterPreference = findPreference(getString(StringResourceIds.key_app_barcode_master_preference));
        
        rateBarcodeMasterPreference.setOnPreferenceClickListener(new RateBarcodeMasterListener(SettingsActivity.this));
        
        Preference findFastFoodPreference = findPreference(getString(StringResourceIds.key_app_fast_food_preference));
        
        findFastFoodPreference.setOnPreferenceClickListener(new FindFastFoodListener(SettingsActivity.this));
        
        Preference developerPagePreference = findPreference(getString(StringResourceIds.key_app_more_apps_preference));
        
        developerPagePreference.setOnPreferenceClickListener(new DeveloperPageListener(SettingsActivity.this));
        
        Preference ratePreference = findPreference(getString(StringResourceIds.key_rate_preference));
        
        ratePreference.setOnPreferenceClickListener(new RateAppListener(SettingsActivity.this));
        
        Preference shareAppPreference = findPreference(getString(StringResourceIds.key_rec_preference));
        
        shareAppPreference.setOnPreferenceClickListener(new ShareAppListener(SettingsActivity.this));

    }
	
}
