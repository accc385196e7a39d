/*
 * Counts and clears store search suggestions across three provider authorities. getSuggestionCount
 * tries them in a fixed order, each query inside the catch of the previous one, and returns the
 * count from the first query that succeeds, or 0 if all three throw. clearSuggestions calls
 * clearHistory on all three authorities.
 */
package com.gn.cleanmasterbase.c;

import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.database.Cursor;
import android.net.Uri;
import android.provider.SearchRecentSuggestions;

public class VendingSuggestions 
{
	
	public static int getSuggestionCount(Context context) 
	{
		Cursor cursor = null;
		int count = 0;
		try {
			// The selection "''=?" with argument "" is always true, so every row is counted. If
			// the query returns a null cursor, getCount throws and control falls through to the
			// next authority.
			cursor = context.getContentResolver().query( Uri.parse("content://com.android.vending.SuggestionsProvider/suggestions"), SearchRecentSuggestions.QUERIES_PROJECTION_1LINE, "''=?",new String[]{""}, "date desc");
			count = cursor.getCount();
			cursor.close();
			return count;
		} catch(Exception ex2) { 
			// Try a different version
			try {
				cursor = context.getContentResolver().query( Uri.parse("content://com.google.android.finsky.SearchHistoryProvider/suggestions"), SearchRecentSuggestions.QUERIES_PROJECTION_1LINE, "''=?",new String[]{""}, "date desc");
				count = cursor.getCount();
				cursor.close();
				return count;
			} catch(Exception ex3) { 
				try {
					cursor = context.getContentResolver().query( Uri.parse("content://com.google.android.finsky.RecentSuggestionsProvider/suggestions"), SearchRecentSuggestions.QUERIES_PROJECTION_1LINE, "''=?",new String[]{""}, "date desc");
					count = cursor.getCount();
					cursor.close();
					return count;
				} catch(Exception ex5) {
					return count;
				}
			}
		}
	}
		
	public static void clearSuggestions(Context context) 
	{
        try {
        	// All three clearHistory calls share one try, so if the first throws, the remaining
        	// two authorities are not cleared.
        	SearchRecentSuggestions mSuggestsions = new SearchRecentSuggestions(context,  "com.android.vending.SuggestionsProvider", SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES);
            mSuggestsions.clearHistory();
        	new SearchRecentSuggestions(context,  "com.google.android.finsky.SearchHistoryProvider", SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES).clearHistory();
        	new SearchRecentSuggestions(context,  "com.google.android.finsky.RecentSuggestionsProvider", SearchRecentSuggestionsProvider.DATABASE_MODE_QUERIES).clearHistory();
        }
        catch(Exception ex) 
        {
        }
	}	

}
