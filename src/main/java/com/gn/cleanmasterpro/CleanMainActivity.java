/*
 * Gives MainActivity the concrete activity class for each section through these overrides; each
 * returns a class declared in this package, so settings opens ProSettingsActivity and hardware
 * opens CleanSpecActivity.
 */
package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.MainActivity;

public class CleanMainActivity extends MainActivity {
	
	@Override
	protected Class getSettingsClass() {
		return ProSettingsActivity.class;
	}
	
	@Override
	protected Class getMemoryClass() {
		return CleanMemoryActivity.class;
	}
	
	@Override
	protected Class getPrivacyClass() {
		return CleanPrivacyActivity.class;
	}

	@Override
	protected Class getAppsClass() {
		return CleanAppsActivity.class;
	}
	
	@Override
	protected Class getSdClass() {
		return CleanSdActivity.class;
	}
	
	@Override
	protected Class getHardwareClass() {
		return CleanSpecActivity.class;
	}
		
}
