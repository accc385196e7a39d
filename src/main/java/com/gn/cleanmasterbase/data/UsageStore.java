/*
 * A process-wide singleton on the application context; getCalls filters the call log by exact
 * number and keeps nothing, building a fresh list on each call, while deleteCall removes one row
 * by id.
 */
package com.gn.cleanmasterbase.data;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and deletes calls in the system call log.
 */
public class UsageStore {

	private static final Uri CALLS_URI = Uri.parse("content://call_log/calls");
	private static UsageStore instance;

	private final Context context;

	private UsageStore(Context context) {
		this.context = context;
	}

	public static synchronized UsageStore getInstance(Context context) {
		if (instance == null) {
			instance = new UsageStore(context.getApplicationContext());
		}
		return instance;
	}

	/**
	 * The calls with this number, newest first, each with checked preset. Empty when the query
	 * fails.
	 */
	public List getCalls(String number, boolean checked) {
		List calls = new ArrayList();
		Cursor cursor = null;
		try {
			// Columns are read by index, so the projection order id, number, type, date, duration
			// must match the getters below.
			cursor = context.getContentResolver().query(CALLS_URI,
					new String[] { "_id", "number", "type", "date", "duration" },
					"number=?", new String[] { number }, "date DESC");
			// A null cursor ends the loop at once, giving an empty list.
			while (cursor != null && cursor.moveToNext()) {
				CallEntry entry = new CallEntry();
				entry.id = cursor.getLong(0);
				entry.number = cursor.getString(1);
				entry.type = cursor.getInt(2);
				entry.date = cursor.getLong(3);
				entry.duration = cursor.getLong(4);
				entry.checked = checked;
				calls.add(entry);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return calls;
	}

	public void deleteCall(long id) {
		// Failures are printed and swallowed; the caller is not told whether the row was removed.
		try {
			context.getContentResolver().delete(CALLS_URI, "_id=?",
					new String[] { String.valueOf(id) });
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
