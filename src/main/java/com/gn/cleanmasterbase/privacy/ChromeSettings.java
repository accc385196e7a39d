/*
 * One static entry point with two attempts: launch the browser app, otherwise open its details
 * screen in the system settings.
 */
package com.gn.cleanmasterbase.privacy;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class ChromeSettings {

	/**
	 * Opens Chrome, whose history is cleared from its own menu. Without a launch intent (Chrome
	 * missing) or when it fails, opens Chrome's app-details screen instead; a failure there is
	 * ignored.
	 */
	public static void openSettings(Context context)
	{
		try {
			Intent i = context.getPackageManager().getLaunchIntentForPackage("com.android.chrome");
			// getLaunchIntentForPackage returns null when the package has no launcher entry;
			// startActivity then throws, which leads to the fallback.
			context.startActivity(i);
		} catch (Exception e) {
			try {
				Intent i = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
						Uri.parse("package:com.android.chrome"));
				context.startActivity(i);
			} catch (Exception e2) {
			}
		}
	}
}
