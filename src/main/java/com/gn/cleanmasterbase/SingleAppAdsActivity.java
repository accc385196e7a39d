/*
 * Shows details for one app passed in the launching intent under the key "appitem": its icon in
 * the action bar and three lists for details, ads and permissions. onCreate sets up the custom
 * action bar with a back button and an uninstall button, loads the layout and reads the app info.
 * It then requests the package size through a PackageStatsObserver. When any launched activity
 * returns, onActivityResult closes this screen if the package can no longer be found.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.gn.cleanmasterbase.clean.AppAdsInfo;
import com.gn.cleanmasterbase.ui.HardwareListView;

import java.util.ArrayList;
import java.util.List;

public class SingleAppAdsActivity extends ActionBarActivity {
	
	String packageName;
	
	private PackageManager packageManager;
    
    HardwareListView detailList;
    HardwareListView adsList;
    HardwareListView permissionsList;
    
    AppAdsInfo appInfo;
    String appSize;
    
    List detailItems = new ArrayList();
    List adsItems = new ArrayList();
    List permissionItems = new ArrayList();
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		//当卸载app后进行判定，并退出
		try {
			//If package not existed,an exception will be thrown.
			packageManager.getPackageInfo(appInfo.packageName, PackageManager.GET_META_DATA);		
		} catch (PackageManager.NameNotFoundException e) {
			// This check runs for every request code and result code; only the package's presence
			// decides whether the screen closes.
			finish();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		ActionBar actionBar = getSupportActionBar();
		
		View titleView = actionBar.getCustomView();
		
		TextView title = (TextView) titleView.findViewById(IdRes.custom_actionbar_title);
		
		title.setVisibility(View.GONE);
		
		ImageButton left = (ImageButton) titleView.findViewById(IdRes.custom_actionbar_leftbutton);
		
		left.setVisibility(View.VISIBLE);
		
		left.setImageResource(R.drawable.selector_actionbar_back);
		
		left.setOnClickListener(new SingleAppAdsBackListener(SingleAppAdsActivity.this));
		
		ImageButton right = (ImageButton) titleView.findViewById(IdRes.custom_actionbar_rightbutton);
		
		right.setVisibility(View.VISIBLE);
		
		right.setImageResource(R.drawable.selector_actionbar_uninstall);
		
		right.setOnClickListener(new UninstallAppListener(SingleAppAdsActivity.this));
		
		ImageView icon = (ImageView) titleView.findViewById(IdRes.custom_actionbar_icon);
        
        icon.setVisibility(View.VISIBLE);
		
		// The action bar's custom view is configured before the content layout is set; the two are
		// independent.
		setContentView(LayoutRes.activity_appads);
		
		detailList = (HardwareListView) findViewById(IdRes.app_detail);
		
		adsList = (HardwareListView) findViewById(IdRes.app_ads);
		
		permissionsList = (HardwareListView) findViewById(IdRes.app_permissions);
		
		// The extra is required. If it is missing, appInfo is null and the packageName read just
		// below throws NullPointerException.
		appInfo = (AppAdsInfo) getIntent().getParcelableExtra("appitem");
		
		packageManager = getPackageManager();
		
		try {
			
			icon.setImageDrawable(packageManager.getApplicationIcon(appInfo.packageName));
			
		} catch (PackageManager.NameNotFoundException e) {
			
			// If the icon cannot be loaded, the failure is only logged and the icon view keeps
			// whatever image it already had.
			e.printStackTrace();
		}
		
		// The size is not returned here; it is delivered later through the observer's callback.
		packageManager.getPackageSizeInfo(appInfo.packageName,new PackageStatsObserver(SingleAppAdsActivity.this));
		
	}

}
