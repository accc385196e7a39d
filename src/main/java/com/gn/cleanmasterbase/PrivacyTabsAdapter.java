/*
 * Tab pager adapter for PrivacyActivity. It adds nothing to TabPagerAdapter's behavior except
 * holding the owning activity.
 */
package com.gn.cleanmasterbase;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.widget.TabHost;

class PrivacyTabsAdapter extends TabPagerAdapter {
	
	final PrivacyActivity activity;

	public PrivacyTabsAdapter(PrivacyActivity activity, ActionBarActivity activityInstance, TabHost tabHost, ViewPager pager) {
		super(activityInstance,tabHost,pager);
		this.activity = activity;
	}

}
