/*
 * Shows a two-tab storage screen, internal memory and SD card, backed by a ViewPager. onCreate
 * sets the layout and fills the action bar's custom view with a title and a back button. It then
 * prepares the TabHost and hands it, with the pager, to SdActivityTabHelper. Each tab gets an
 * inflated indicator with a bold caption and is registered with its fragment class, internal
 * storage first.
 */
package com.gn.cleanmasterbase;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TabHost;
import android.widget.TextView;

import com.gn.cleanmasterbase.fragment.FragmentStorageInternal;
import com.gn.cleanmasterbase.fragment.FragmentStorageSd;

public class SdActivity extends ActionBarActivity {
	
	private ViewPager viewPager;
	private TabHost tabHost;
	private TabPagerAdapter tabsAdapter;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_tabs);
		
		ActionBar actionBar = getSupportActionBar();
		
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		
		// The custom view is used without a null check. The action bar must already carry one
		// containing the title and left-button IDs, or the lookups below throw
		// NullPointerException.
		View titleView = actionBar.getCustomView();
		
		TextView title = (TextView) titleView.findViewById(IdRes.custom_actionbar_title);
		
		title.setText(getString(StringResourceIds.btn_grid_sd));
		
		ImageButton left = (ImageButton) titleView.findViewById(IdRes.custom_actionbar_leftbutton);
		
		left.setVisibility(View.VISIBLE);
		
		left.setImageResource(R.drawable.selector_actionbar_back);
		
		left.setOnClickListener(new SdActivityBackListener(SdActivity.this));
		
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		
        // setup must run before any tab is added, because this TabHost was found by ID rather than
        // hosted by a TabActivity.
        tabHost.setup();
        
        // The divider padding call runs only when SDK_INT is 14 or higher; earlier versions keep
        // the default padding.
        if(android.os.Build.VERSION.SDK_INT > 13){
            tabHost.getTabWidget().setDividerPadding(0);
        }
        
        viewPager = (ViewPager) findViewById(IdRes.pager);
        tabsAdapter = new SdActivityTabHelper(this,SdActivity.this, tabHost, viewPager);
        
        View leftView;
        View rightView;
        
        // Older platforms use dedicated tab layouts
        if (Build.VERSION.SDK_INT < 11) {
        	// Whichever pair of layouts is inflated must contain a sub_tab_text view, because both
        	// captions are found by that ID below.
        	leftView = LayoutInflater.from(SdActivity.this).inflate(LayoutRes.layout_sub_left_tab_bug, null);
        	rightView = LayoutInflater.from(SdActivity.this).inflate(LayoutRes.layout_sub_right_tab_bug, null);
		} else {
			leftView = LayoutInflater.from(SdActivity.this).inflate(LayoutRes.layout_sub_left_tab, null);
        	rightView = LayoutInflater.from(SdActivity.this).inflate(LayoutRes.layout_sub_right_tab, null);
		}
        
        TextView leftTitle = (TextView) leftView.findViewById(IdRes.sub_tab_text);
        
        leftTitle.setText(getString(StringResourceIds.usage_internal_memory));
        //设置字体加粗
        leftTitle.getPaint().setFakeBoldText(true);
        
        // The tab tag is the localized caption, so tags change with the device language. This tab
        // is added first, so it sits at index 0.
        tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.usage_internal_memory)).setIndicator(leftView),FragmentStorageInternal.class, null);
        
        TextView rightTitle = (TextView) rightView.findViewById(IdRes.sub_tab_text);
        
        rightTitle.setText(getString(StringResourceIds.usage_sd_card));
        
        // Fake bold thickens the strokes through the paint itself, so it works even where the font
        // has no bold face.
        rightTitle.getPaint().setFakeBoldText(true);
        
        // Added second, so the SD card fragment sits at index 1.
        tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.usage_sd_card)).setIndicator(rightView),FragmentStorageSd.class, null);
	}


}
