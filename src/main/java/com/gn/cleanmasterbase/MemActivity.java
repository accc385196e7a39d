/*
 * Tabbed memory screen with two fragment pages, cache and memory, kept in step with a TabHost by
 * MemTabsAdapter. onCreate sets the action bar title and a back button, adds a whitelist button
 * that starts hidden, and registers the tabs in order: 0 cache, 1 memory. rightActionButton and
 * selectedTab are static, so code can reach them without this instance. A creation with saved
 * state finishes at once instead of rebuilding.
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

import com.gn.cleanmasterbase.fragment.FragmentCache;
import com.gn.cleanmasterbase.fragment.FragmentMemory;

public class MemActivity extends ActionBarActivity {

    public static ImageButton rightActionButton;
    /**
     * Unlike AppsActivity, onCreate never resets this, so it keeps its last value for the life of
     * the process.
     */
    public static int selectedTab=0;

    private TabHost tabHost;
    private TabPagerAdapter tabsAdapter;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        if(savedInstanceState != null)
        {
            // A recreation with saved state closes the screen rather than restoring the tabs.
            finish();
        }

        else {
        	setContentView(LayoutRes.activity_tabs);

        	ActionBar actionBar = getSupportActionBar();
        	actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        	View customView = actionBar.getCustomView();
        	TextView titleView = (TextView) customView.findViewById(IdRes.custom_actionbar_title);
        	titleView.setText(getString(StringResourceIds.btn_grid_mem));

        	ImageButton leftActionButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_leftbutton);
        	rightActionButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_rightbutton);

        	leftActionButton.setVisibility(View.VISIBLE);
        	leftActionButton.setImageResource(R.drawable.selector_actionbar_back);
        	leftActionButton.setOnClickListener(new MemBackListener(this));

        	rightActionButton.setImageResource(R.drawable.selector_actionbar_whitelist);
        	// Hidden at creation, but its listener is attached, so the button works once it is
        	// made visible.
        	rightActionButton.setVisibility(View.GONE);
        	rightActionButton.setOnClickListener(new OpenWhiteListListener(this));

        	tabHost = (TabHost)findViewById(android.R.id.tabhost);
        	tabHost.setup();

            // setDividerPadding needs API 14 or later.
            if(Build.VERSION.SDK_INT>13) {
                tabHost.getTabWidget().setDividerPadding(0);
            }

            // No offscreen limit is set here. The ViewPager default of one page on each side
            // already keeps both pages alive.
            viewPager = (ViewPager)findViewById(IdRes.pager);

            tabsAdapter = new MemTabsAdapter(this, this, tabHost, viewPager);

        	View customView_tab_left, customView_tab_right;

            // Below API 11 the indicators come from the "_bug" tab layouts.
            if (Build.VERSION.SDK_INT < 11) {
                customView_tab_left = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_left_tab_bug, null);
                customView_tab_right = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_right_tab_bug, null);
            } else {
                customView_tab_left = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_left_tab, null);
                customView_tab_right = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_right_tab, null);
            }

        	TextView txt_title = (TextView) customView_tab_left.findViewById(IdRes.sub_tab_text);
        	txt_title.setText(getString(StringResourceIds.tab_cache));
        	txt_title.getPaint().setFakeBoldText(true);
        	tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.tab_cache)).setIndicator(customView_tab_left), FragmentCache.class, null);

        	txt_title = (TextView) customView_tab_right.findViewById(IdRes.sub_tab_text);
        	txt_title.setText(getString(StringResourceIds.tab_memory));
        	txt_title.getPaint().setFakeBoldText(true);
        	tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.tab_memory)).setIndicator(customView_tab_right), FragmentMemory.class, null);
        }
    }
}
