/*
 * Click handler that makes a PrivacyActivity act as if the system back key were pressed.
 */
package com.gn.cleanmasterbase;

import android.view.View;

class PrivacyBackListener implements View.OnClickListener {
	
	final PrivacyActivity activity;
	
	PrivacyBackListener(PrivacyActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.onBackPressed();

	}

}
