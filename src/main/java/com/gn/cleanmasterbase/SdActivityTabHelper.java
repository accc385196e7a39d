/*
 * Builds the SD screen's tab and page adapter by handing the tab host and pager to
 * TabPagerAdapter. It also keeps a reference to the SdActivity.
 */
package com.gn.cleanmasterbase;

import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.widget.TabHost;

/**
 * Tab pager adapter bound to the SD activity.
 */
class SdActivityTabHelper extends TabPagerAdapter {
    final SdActivity activity;
    
    /**
     * Two activity arguments are taken: activityInstance goes to the parent constructor, which
     * must run first, and the SdActivity is kept in the field.
     */
    public SdActivityTabHelper(SdActivity activity, ActionBarActivity activityInstance, TabHost tabHost, ViewPager viewPager) {
        super(activityInstance, tabHost, viewPager);
        
        this.activity = activity;
    }
}
