/*
 * Counts and clears the system browser's history and saved searches through the Browser content
 * provider. Both count methods return 0 when the query throws, and getSearchCount also returns 0
 * when the cursor is null.
 */
package com.gn.cleanmasterbase.c;

import android.content.Context;
import android.database.Cursor;
import android.provider.Browser;

public class BrowserHistory 
{
	
	public static int getHistoryCount(Context context) 
	{ 
	    Cursor cursor = null;
	    int count = 0;
	    try {
	        // Rows with bookmark=0 are visits rather than bookmarks, and only the row count is
	        // read, so one projected column is enough.
	        cursor = context.getContentResolver().query( Browser.BOOKMARKS_URI, bookmarkProjection,"bookmark=0", null, null); 
	        // A null cursor makes getCount throw, and the catch then returns 0.
	        count = cursor.getCount();
	        cursor.close();
	        return count;
	    } catch(Exception ex) { 
	    	return count;
    	} 
	}

	public static void clearHistory(Context context) 
	{ 
	    Browser.clearHistory(context.getContentResolver());
	} 


	/**
	 * Although declared below getHistoryCount, this static field is set when the class
	 * initialises, before any static method runs.
	 */
	private static String[] bookmarkProjection = new String[] { 
		Browser.BookmarkColumns.BOOKMARK
	}; 
	
    public static int getSearchCount(Context context) 
    { 
    	Cursor cursor = null;
    	int count = 0;
	    try {
	        cursor = context.getContentResolver().query( Browser.SEARCHES_URI, searchProjection, null, null, null);
	        if (cursor != null && cursor.getCount() > 0) {
	        	count = cursor.getCount();
	        	cursor.close();
	        	return count;
	        }
	        if (cursor != null) cursor.close();
	        return count;
	    } catch(Exception ex) { 
	    	ex.printStackTrace();
	    	return count;
	    } 
	}
    
    public static void clearSearches(Context context) 
	{ 
	    Browser.clearSearches(context.getContentResolver());
	} 
    
	private static String[] searchProjection = new String[] { 
		Browser.SearchColumns.SEARCH 
	}; 

}
