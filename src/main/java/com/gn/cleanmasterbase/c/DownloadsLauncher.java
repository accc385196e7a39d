/*
 * Opens the launch activity of the downloads UI package; any exception thrown is printed and
 * swallowed, so nothing reaches the caller.
 */
package com.gn.cleanmasterbase.c;

import android.content.Context;
import android.content.Intent;

public class DownloadsLauncher 
{

	public static void openDownloads(Context context) {

		try
		{
			Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(
			        "com.android.providers.downloads.ui");
			context.startActivity(launchIntent);
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
		}
	}
}
