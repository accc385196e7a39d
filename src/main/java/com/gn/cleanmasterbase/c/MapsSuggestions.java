/*
 * Counts and clears search suggestions from the Maps search history provider. Counting works as in
 * the other suggestion classes and returns 0 for a null cursor or any exception. Clearing first
 * deletes every row at the suggestions URI, then calls clearHistory through
 * SearchRecentSuggestions.
 */
package com.gn.cleanmasterbase.c;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

public class MapsSuggestions {
	private static String[] projection = new String[] { "_id" };

	@SuppressWarnings("deprecation")
	public static int getSuggestionCount(Context context) {
		Cursor cursor = null;
		int count = 0;
		try {
			cursor = context.getContentResolver().query(
					Uri.parse("content://com.google.android.maps.SearchHistoryProvider/suggestions"),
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

	@SuppressWarnings("deprecation")
	public static void clearSuggestions(Context context)  {
		try {
			// The null selection deletes all rows. The delete and clearHistory share one try
			// block, so if the delete throws, clearHistory never runs.
			context.getContentResolver().delete(
					Uri.parse("content://com.google.android.maps.SearchHistoryProvider/suggestions"),
					null, null);
			SearchRecentSuggestions mSuggestsions = new SearchRecentSuggestions(context,
					"com.google.android.maps.SearchHistoryProvider",
					SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
			mSuggestsions.clearHistory();
		} catch (Exception ex) {
		}
	}

}
