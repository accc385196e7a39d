/*
 * One static entry point that starts SearchManager's search-settings action from the given
 * context; what opens depends on which app handles that action.
 */
package com.gn.cleanmasterbase.privacy;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;

public class GoogleSearchSettings {

	/**
	 * Opens the search settings, where the search history is cleared. A failure is ignored.
	 */
	public static void openSettings(Context context)
	{
		try {
			Intent i = new Intent(SearchManager.INTENT_ACTION_SEARCH_SETTINGS);
			context.startActivity(i);
		} catch (Exception e) {
		}
	}
}
