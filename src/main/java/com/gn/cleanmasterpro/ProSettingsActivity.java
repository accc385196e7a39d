package com.gn.cleanmasterpro;

import android.os.Bundle;
import android.preference.Preference;

import com.gn.cleanmasterbase.SettingsActivity;

public class ProSettingsActivity extends SettingsActivity {

	private Preference privacyPolicyPreference;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs after the base onCreate, so the preference keyed privacy_policy can be found and
		// given a handler that opens the policy page when tapped.
		privacyPolicyPreference = findPreference("privacy_policy");
		privacyPolicyPreference.setOnPreferenceClickListener(new PrivacyPolicyClickListener(this));
	}
	
}
