/*
 * Extends the tab pager so that each of its three tabs keeps a reference to the fragment it
 * created, and switching tabs runs that fragment's own action. getItem records fragments by
 * position. onTabChanged moves the pager, sets AppsActivity.selectedTab and calls the chosen
 * fragment. For positions 1 and 2 it also hides the shared right action button.
 */
package com.gn.cleanmasterbase;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.TabHost;

import com.gn.cleanmasterbase.fragment.FragmentAds;
import com.gn.cleanmasterbase.fragment.FragmentApps;
import com.gn.cleanmasterbase.fragment.FragmentMove;

/**
 * Applications tabs adapter.
 */
public class AppsTabAdapter extends TabPagerAdapter {
	
	/**
	 * These are set only by getItem and stay null until the pager has built that page.
	 */
	private FragmentApps appsFragment;
	private FragmentMove moveFragment;
	private FragmentAds adsFragment;

	public AppsTabAdapter(ActionBarActivity activity, TabHost tabHost, ViewPager pager) {
		super(activity, tabHost, pager);
	}

	@Override
	public Fragment getItem(int position) {
		// The cast is needed because tabs is a raw list. Position 0 is cast to FragmentApps and 1
		// to FragmentMove; any other position is cast to FragmentAds.
		TabInfo info = (TabInfo) tabs.get(position);
		Fragment fragment = Fragment.instantiate(context, info.fragmentClass.getName(),
				info.args);
		// set instances
		if(position == 0) appsFragment = (FragmentApps) fragment;
		else if(position == 1) moveFragment = (FragmentMove) fragment;
		else adsFragment = (FragmentAds) fragment;
		return fragment;
	}

	@Override
	public void onTabChanged(String tabId) {
		int pos = this.tabHost.getCurrentTab();
		this.viewPager.setCurrentItem(pos);
		// If the fragment for the chosen tab is still null, only the pager moves and selectedTab
		// keeps its old value. For example, choosing tab 1 before getItem(1) has run leaves
		// moveFragment null, so startScan is not called.
		if(pos == 0 && appsFragment != null) {
			// selected apps tab
			AppsActivity.selectedTab = 0;
			appsFragment.updateRightButton();
		} else if(pos == 1 && moveFragment != null) {
			// selected move tab
			AppsActivity.selectedTab = 1;
			moveFragment.startScan();
			// hide the button
			AppsActivity.rightActionButton.setVisibility(View.GONE);
		} else if(pos == 2 && adsFragment != null) {
			// selected ads tab
			AppsActivity.selectedTab = 2;
			adsFragment.loadAds();
			// hide the button
			AppsActivity.rightActionButton.setVisibility(View.GONE);
		}
	}
}
