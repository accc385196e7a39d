package com.gn.cleanmasterbase;

import android.view.View;

import com.gn.cleanmasterbase.clean.AppListCallback;
import com.gn.cleanmasterbase.util.ListAnimator;

import java.util.ArrayList;

/**
 * A callback class overriding onAppsLoaded method 
 * after the scanning operation completed.
 */
class ScanResultCallback implements AppListCallback {
	
	final WhiteListActivity activity;
	
	/**
	 * Constructs the callback with the given activity.
	 * @param activity The activity.
	 */
	ScanResultCallback(WhiteListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAppsLoaded(ArrayList result) {
		activity.progressBar.setVisibility(View.GONE);
		activity.listView.setVisibility(View.VISIBLE);
		// The button and select-all box are enabled only after the scan finishes.
		activity.cleanButton.setEnabled(true);
		activity.selectAllCheckBox.setEnabled(true);
		// update the view
		activity.refreshView();
		ListAnimator.animateListIn(activity, activity.listView);
	}
	
}
