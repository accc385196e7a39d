/*
 * Counts and clears the recent-query suggestions of the Gmail suggestion provider.
 * getSuggestionCount projects only _id and returns the row count, or 0 for a null cursor or any
 * exception. clearSuggestions calls SearchRecentSuggestions.clearHistory on the same authority and
 * drops any exception silently.
 */
package com.gn.cleanmasterbase.c;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

public class GmailSuggestions {
	private static String[] projection = new String[] { "_id" };

	public static int getSuggestionCount(Context context) {
		Cursor cursor = null;
		int count = 0;
		try {
			cursor = context.getContentResolver().query(
					Uri.parse("content://com.google.android.gmail.SuggestionProvider/suggestions"),
					projection, null, null, null);
			if (cursor != null && cursor.getCount() > 0) {
				count = cursor.getCount();
				cursor.close();
				return count;
			}
			if (cursor != null) cursor.close();
			return count;
		} catch (Exception ex) {
			ex.printStackTrace();
			return count;
		}
	}

	
	public static void clearSuggestions(Context context)  {
		try {
			SearchRecentSuggestions mSuggestsions = new SearchRecentSuggestions(context,
					"com.google.android.gmail.SuggestionProvider",
					SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
			mSuggestsions.clearHistory();
		} catch (Exception ex) {
		}
	}

}
