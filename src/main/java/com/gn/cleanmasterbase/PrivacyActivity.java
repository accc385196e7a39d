/*
 * Tabbed privacy screen with two fragment pages, automatic and manual, joined to a TabHost by
 * PrivacyTabsAdapter. onCreate sets the action bar title and back button, inflates the left and
 * right tab indicators, and registers the tabs in order: 0 auto, 1 manual. Unlike the apps and
 * memory screens, it keeps no static state and rebuilds itself in full when created with saved
 * state.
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

import com.gn.cleanmasterbase.fragment.FragmentPrivacyAuto;
import com.gn.cleanmasterbase.fragment.FragmentPrivacyManual;

public class PrivacyActivity extends ActionBarActivity {

    private TabHost tabHost;
    private TabPagerAdapter tabsAdapter;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_tabs);

        ActionBar actionBar = getSupportActionBar();
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
        View customView = actionBar.getCustomView();
        TextView titleView = (TextView) customView.findViewById(IdRes.custom_actionbar_title);
        titleView.setText(getString(StringResourceIds.btn_grid_privacy));

        ImageButton leftActionButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_leftbutton);

        leftActionButton.setVisibility(View.VISIBLE);
        leftActionButton.setImageResource(R.drawable.selector_actionbar_back);
        leftActionButton.setOnClickListener(new PrivacyBackListener(this));

        tabHost = (TabHost)findViewById(android.R.id.tabhost);
        tabHost.setup();

        // setDividerPadding exists only from API 14.
        if(Build.VERSION.SDK_INT>13) {
            tabHost.getTabWidget().setDividerPadding(0);
        }

        viewPager = (ViewPager) findViewById(IdRes.pager);
        // A limit of 2 is more than two pages need; either way every page stays alive.
        viewPager.setOffscreenPageLimit(2);

        tabsAdapter = new PrivacyTabsAdapter(this, this, tabHost, viewPager);

        View customView_tab_left, customView_tab_right;

        // Before API 11 the indicators come from the "_bug" variants of the tab layouts.
        if(Build.VERSION.SDK_INT<11) {
            customView_tab_left = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_left_tab_bug, null);
            customView_tab_right = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_right_tab_bug, null);
        }

        else{
            customView_tab_left = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_left_tab, null);
            customView_tab_right = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_right_tab, null);
        }
        TextView txt_title = (TextView) customView_tab_left.findViewById(IdRes.sub_tab_text);
        txt_title.setText(this.getString(StringResourceIds.tab_privacy_auto));
        txt_title.getPaint().setFakeBoldText(true);
        // The spec tag and the visible label are the same localized string.
        tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.tab_privacy_auto)).setIndicator(customView_tab_left), FragmentPrivacyAuto.class, null);

        txt_title = (TextView) customView_tab_right.findViewById(IdRes.sub_tab_text);
        txt_title.setText(getString(StringResourceIds.tab_privacy_manual));
        txt_title.getPaint().setFakeBoldText(true);
        tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.tab_privacy_manual)).setIndicator(customView_tab_right), FragmentPrivacyManual.class, null);

    }
}
