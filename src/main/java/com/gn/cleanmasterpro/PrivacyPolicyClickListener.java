/*
 * Opens the privacy policy web page when the settings preference is tapped, starting the viewer
 * through the owning ProSettingsActivity.
 */
package com.gn.cleanmasterpro;

import android.content.Intent;
import android.net.Uri;
import android.preference.Preference;

class PrivacyPolicyClickListener implements Preference.OnPreferenceClickListener {
	final ProSettingsActivity activity;
	
	PrivacyPolicyClickListener(ProSettingsActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onPreferenceClick(Preference preference) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		// Any failure to start the viewer, such as no app handling the link, is ignored.
		try {		    
				Uri uri = Uri.parse("https://policy.example/privacy-policy");
				// NO_HISTORY drops the viewer from the back stack once left.
				intent.addFlags(
						Intent.FLAG_ACTIVITY_NO_HISTORY|
						Intent.FLAG_ACTIVITY_NEW_DOCUMENT
						);
				intent.setData(uri);

				activity.startActivity(intent);
		}
		catch (Exception e) {
			
		}
		return false;
	}
}
