/*
 * Starts the platform's SMS/MMS conversation screen with an ACTION_MAIN intent typed for that
 * directory, and returns nothing to the caller.
 */
package com.gn.cleanmasterbase.privacy;

import android.content.Context;
import android.content.Intent;

public class MessagesSettings {

	/**
	 * Opens the default messaging app, where conversations are deleted by hand. A failure is
	 * ignored.
	 */
	public static void openSettings(Context context)
	{
		try {
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.setType("vnd.android-dir/mms-sms");
			context.startActivity(i);
		} catch (Exception e) {
		}
	}
}
