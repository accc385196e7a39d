/*
 * One static entry point that starts a VIEW intent on the call log's content URI from the given
 * context.
 */
package com.gn.cleanmasterbase.privacy;

import android.content.Context;
import android.content.Intent;
import android.provider.CallLog;

public class CallLogSettings {

	/**
	 * Opens the phone app's call log. A failure is ignored.
	 */
	public static void openSettings(Context context)
	{
		try {
			Intent i = new Intent(Intent.ACTION_VIEW, CallLog.Calls.CONTENT_URI);
			context.startActivity(i);
		} catch (Exception e) {
		}
	}
}
