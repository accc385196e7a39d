/*
 * Builds a tabbed screen with three fragment pages (apps list, move, ads) in a ViewPager that
 * AppsTabAdapter keeps in step with a TabHost. onCreate sets up the custom action bar with a back
 * button and a filter button, creates the dropdown dialog, then inflates one indicator view per
 * tab and registers each tab with its fragment class. The right button, the selected tab index and
 * the dropdown are static, so code can reach them without this instance, and each fresh creation
 * overwrites them. A creation with saved state finishes at once instead of rebuilding.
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

import com.gn.cleanmasterbase.fragment.FragmentAds;
import com.gn.cleanmasterbase.fragment.FragmentApps;
import com.gn.cleanmasterbase.fragment.FragmentMove;
import com.gn.cleanmasterbase.ui.DropdownMenuDialog;

public class AppsActivity extends ActionBarActivity {

    public static ImageButton rightActionButton;
    public static int selectedTab=0;
    public static DropdownMenuDialog dropdownMenu;

    private TabHost tabHost;
    private TabPagerAdapter tabsAdapter;
    private ViewPager viewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        //already exits
        if(savedInstanceState!=null){
            // When the system recreates this activity with saved state, it closes right away, so
            // the tabs are only ever built from a fresh start.
            finish();
        }

        else {
            setContentView(LayoutRes.activity_tabs);
            // Each visit starts on the apps tab.
            selectedTab = 0;

            ActionBar actionBar = getSupportActionBar();
            actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
            View customView = actionBar.getCustomView();
            TextView titleView = (TextView) customView.findViewById(IdRes.custom_actionbar_title);
            titleView.setText(getString(StringResourceIds.btn_grid_app));

            ImageButton leftActionButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_leftbutton);
            rightActionButton = (ImageButton) customView.findViewById(IdRes.custom_actionbar_rightbutton);


            leftActionButton.setVisibility(View.VISIBLE);
            leftActionButton.setImageResource(R.drawable.selector_actionbar_back);
            leftActionButton.setOnClickListener(new AppsBackListener(this));

            rightActionButton.setImageResource(R.drawable.selector_actionbar_filter);
            rightActionButton.setOnClickListener(new AppsDialogToggleListener(this));


            dropdownMenu = new DropdownMenuDialog(this, StyleIds.styled_dialog_dropmenu);

            tabHost = (TabHost)findViewById(android.R.id.tabhost);
            tabHost.setup();

            // setDividerPadding exists only from API 14, hence the check against 13.
            if(Build.VERSION.SDK_INT>13) {
                tabHost.getTabWidget().setDividerPadding(0);
            }

            viewPager = (ViewPager)findViewById(IdRes.pager);
            // With three pages, a limit of 2 keeps every page alive whichever tab is showing, so
            // no fragment is torn down when swiping from one end to the other.
            viewPager.setOffscreenPageLimit(2);

            tabsAdapter = new AppsTabAdapter(this, tabHost, viewPager);

            View customView_tab_left, customView_tab_right, customView_tab_middle;

            // Below API 11 the left and right indicators come from the "_bug" layouts; the middle
            // indicator uses one layout on every version.
            if (Build.VERSION.SDK_INT < 11) {
                customView_tab_left = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_left_tab_bug, null);
                customView_tab_right = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_right_tab_bug, null);
            } else {
                customView_tab_left = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_left_tab, null);
                customView_tab_right = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_right_tab, null);
            }
            customView_tab_middle = LayoutInflater.from(this).inflate(LayoutRes.layout_sub_middle_tab, null);
            TextView txt_title = (TextView) customView_tab_left.findViewById(IdRes.sub_tab_text);
            txt_title.setText(getString(StringResourceIds.tab_apps));
            txt_title.getPaint().setFakeBoldText(true);
            // Tabs are indexed in the order they are added: 0 apps, 1 move, 2 ads. Each spec's tag
            // is the same localized string as its label.
            tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.tab_apps)).setIndicator(customView_tab_left), FragmentApps.class, null);

            txt_title = (TextView) customView_tab_middle.findViewById(IdRes.sub_tab_text);
            txt_title.setText(getString(StringResourceIds.tab_move));
            txt_title.getPaint().setFakeBoldText(true);
            tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.tab_move)).setIndicator(customView_tab_middle), FragmentMove.class, null);

            txt_title = (TextView) customView_tab_right.findViewById(IdRes.sub_tab_text);
            txt_title.setText(getString(StringResourceIds.tab_ads));
            txt_title.getPaint().setFakeBoldText(true);
            tabsAdapter.addTab(tabHost.newTabSpec(getString(StringResourceIds.tab_ads)).setIndicator(customView_tab_right), FragmentAds.class, null);
        }
    }
}
