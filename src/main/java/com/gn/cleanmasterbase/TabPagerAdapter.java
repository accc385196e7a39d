/*
 * Binds a TabHost and a ViewPager so that each follows the other, and supplies the pager with one
 * fragment per added tab. The constructor registers the adapter as the tab-change listener, the
 * pager's adapter and the page-change listener. addTab appends a TabInfo to tabs in the same order
 * the tab is added to the TabHost, so a tab index is also a page index, and both directions of
 * syncing rely on that.
 */
package com.gn.cleanmasterbase;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import java.util.ArrayList;

/**
 * Manages the view pager and tab change listeners 
 * inside a tab activity.
 */
public class TabPagerAdapter extends FragmentPagerAdapter 
	implements ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {
	
	protected final Context context;
	protected final FragmentManager fragmentManager;
	protected final TabHost tabHost;
	protected final ViewPager viewPager;
	/**
	 * A raw list of TabInfo, index-aligned with the TabHost's tabs; subclasses cast its entries.
	 */
	protected final ArrayList tabs = new ArrayList();

	public TabPagerAdapter(ActionBarActivity activity, TabHost tabHost, ViewPager pager) {
		super(activity.getSupportFragmentManager());
		fragmentManager = activity.getSupportFragmentManager();
		// The application context, not the activity, is used both to instantiate fragments and to
		// build tab content.
		context = activity.getApplicationContext();
		this.tabHost = tabHost;
		viewPager = pager;
		this.tabHost.setOnTabChangedListener(this);
		this.viewPager.setAdapter(this);
		// This replaces any page-change listener set on the pager before.
		this.viewPager.setOnPageChangeListener(this);
	}

	@Override
	public void onTabChanged(String tabId) {
		int pos = this.tabHost.getCurrentTab();
		this.viewPager.setCurrentItem(pos);
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		TabWidget widget = tabHost.getTabWidget();
		int oldFocusability = widget.getDescendantFocusability();
		// Blocking descendant focus while the tab is switched keeps setCurrentTab from moving
		// focus into the tab widget; the previous setting is restored afterwards. setCurrentTab
		// calls back into onTabChanged, which sets the pager to the page it already shows.
		widget.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		tabHost.setCurrentTab(position);
		widget.setDescendantFocusability(oldFocusability);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	public void addTab(TabHost.TabSpec tabSpec, Class<?> clss, Bundle args) {
		// Each tab's content comes from a TabContentFactory, while the pager shows the fragments.
		tabSpec.setContent(new TabContentFactory(context));
		String tag = tabSpec.getTag();
		TabInfo info = new TabInfo(tag, clss, args);
		tabs.add(info);
		tabHost.addTab(tabSpec);
		// Tells the pager that getCount has grown by one.
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public Fragment getItem(int position) {
		// Each call builds a new fragment from the stored class name and args.
		// FragmentPagerAdapter calls getItem only when no fragment exists yet for that position.
		TabInfo info = (TabInfo) tabs.get(position);
	    return Fragment.instantiate(
	    		context, 
	    		info.fragmentClass.getName(), 
	    		info.args
	    );
	}
}
