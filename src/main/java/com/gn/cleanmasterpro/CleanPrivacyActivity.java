package com.gn.cleanmasterpro;

import com.gn.cleanmasterbase.PrivacyActivity;

/**
 * @see CleanMainActivity
 * @see PrivacyActivity
 *
 */
public class CleanPrivacyActivity extends PrivacyActivity {
	
}
