/*
 * Fake content provider backed by an in-memory SQLite database. register installs it under an
 * authority and seeds it with SQL. query and delete map the URI to a table, and count lets tests
 * check what the app removed.
 */
package com.gn.cleanmasterpro;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part for the privacy tests: another app's or the system's provider, holding the rows
 * a test made in an in-memory database. The table is the URI's last path segment (the authority
 * when there is none); contacts' delete_usage clears the strequent table.
 */
public class PrivacyTestProvider extends ContentProvider {

	SQLiteDatabase db;

	static PrivacyTestProvider register(String authority, String... sql) {
		// setupContentProvider runs onCreate, so db exists before the seed statements run.
		PrivacyTestProvider provider = Robolectric.setupContentProvider(PrivacyTestProvider.class, authority);
		for (String statement : sql) {
			provider.db.execSQL(statement);
		}
		return provider;
	}

	/** Runs the main looper until the condition holds, for work done on the app's own threads. */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		// Runs at most 500 rounds of a 10 ms sleep plus a looper idle, about five seconds in all;
		// the final assert fails the test if the condition still does not hold.
		for (int i = 0; i < 500 && !condition.call(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertTrue(condition.call());
	}

	long count(String table) {
		return android.database.DatabaseUtils.queryNumEntries(db, table);
	}

	private static String table(Uri uri) {
		String segment = uri.getLastPathSegment();
		return segment == null ? uri.getAuthority() : "delete_usage".equals(segment) ? "strequent" : segment;
	}

	@Override
	public boolean onCreate() {
		// A null path gives an in-memory database, so each registered provider starts empty. Only
		// query and delete reach it; insert and update leave it unchanged.
		db = SQLiteDatabase.create(null);
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
		return db.query(table(uri), projection, selection, args, null, null, order);
	}

	@Override
	public int delete(Uri uri, String selection, String[] args) {
		return db.delete(table(uri), selection, args);
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] args) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}
