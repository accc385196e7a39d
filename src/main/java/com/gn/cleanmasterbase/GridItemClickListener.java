/*
 * Turns a tap on a grid cell into starting the activity class that the main activity returns for
 * that position, closing the drawer first.
 */
package com.gn.cleanmasterbase;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;

	GridItemClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long rowid) {
		Intent intent = null;
		switch (position) {
		case 0:
			// On API 23 and up, the memory cell shows the update dialog instead and returns early,
			// so the drawer stays open.
			if (android.os.Build.VERSION.SDK_INT >= 23) {
				activity.showUpdateDialog();
				return;
			} else {
				intent = new Intent(this.activity, activity.getMemoryClass());
			}
			break;

		case 1:
			intent = new Intent(this.activity, activity.getPrivacyClass());
			break;

		case 2:
			intent = new Intent(this.activity, activity.getAppsClass());
			break;

		case 3:
			intent = new Intent(this.activity, activity.getSdClass());
			break;

		case 4:
			intent = new Intent(this.activity, activity.getHardwareClass());
			break;
		}
		// Position 5, or any position not listed, leaves intent null: the drawer still closes but
		// nothing is started.
		activity.drawer.close();

		if (intent != null)
			activity.startActivity(intent);
	}
}
