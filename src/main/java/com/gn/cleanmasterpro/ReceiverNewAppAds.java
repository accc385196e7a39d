/*
 * On a package broadcast, starts AdsScanService for the package named in the intent's data URI,
 * unless auto-scan is off in the default preferences or the package is com.gn.cleanmaster.
 */
package com.gn.cleanmasterpro;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;

public class ReceiverNewAppAds extends BroadcastReceiver
{
	@Override
	public void onReceive(Context context, Intent intent) {
		// Defaults to true, so scanning runs until the user stores false.
		boolean doAutoScan = PreferenceManager.getDefaultSharedPreferences(context)
				.getBoolean(context.getString(R.string.key_autoscan_checkbox_preference), true);
		
		if(doAutoScan) {
			String packageName = intent.getData().toString();
			// Example: data package:com.foo.bar becomes com.foo.bar.
			packageName = packageName.substring("package:".length(), packageName.length());
			
			if(!packageName.equals("com.gn.cleanmaster"))
			{
				Intent i = new Intent(context, AdsScanService.class);
				i.putExtra("package_name", packageName);
				context.startService(i);
			}
		}
	}
}
