/*
 * Builds the memory screen's tab pages and keeps the pager in step with the tab host. Tab 0 hides
 * MemActivity's right action button. Tab 1 starts a scan on the fragment kept from position 1.
 * Both cases record the tab in MemActivity's static selectedTab.
 */
package com.gn.cleanmasterbase;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TabHost;

import com.gn.cleanmasterbase.fragment.FragmentMemory;

/**
 * Tabs adapter for the memory page.
 */
class MemTabsAdapter extends TabPagerAdapter {

	final MemActivity activity;
	
	private FragmentMemory memoryFragment;

	public MemTabsAdapter(MemActivity activity,
			ActionBarActivity activityInstance, TabHost tabHost, ViewPager pager) {
		super(activityInstance, tabHost, pager);
		this.activity = activity;

	}

	@Override
	public Fragment getItem(int position) {
		TabInfo info = (TabInfo) tabs.get(position);
		Fragment fragment = Fragment.instantiate(context,
				info.fragmentClass.getName(), info.args);

		if (position == 1) {
			// Only the fragment created for position 1 is kept. onTabChanged calls startScan on
			// it, so getItem(1) must have run before tab 1 is selected.
			memoryFragment = (FragmentMemory) fragment;
		}
		return fragment;

	}
	
	@Override
	public void onTabChanged(String tabId) {
		
		int position = tabHost.getCurrentTab();
		viewPager.setCurrentItem(position);
		if (position == 0) {
			MemActivity.selectedTab = 0;
			
			MemActivity.rightActionButton.setVisibility(View.GONE);
			
		} else if (position == 1) {
					
			if (fragmentManager != null) {
				
				MemActivity.selectedTab = 1;
				memoryFragment.startScan();
			}
		}
		
	}

}
