/*
 * getInstance creates the single helper lazily under the class lock and builds it on the
 * application context, so it holds no Activity; SQLiteOpenHelper runs onCreate the first time the
 * database is opened.
 */
package com.gn.cleanmasterbase.b;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * One helper per process for the whitelist database: table "whitelist" with the column
 * "package_name" that WhitelistDatabase reads and writes.
 */
public class WhitelistDbHelper extends SQLiteOpenHelper {
	private static WhitelistDbHelper instance;

	private WhitelistDbHelper(Context context) {
		super(context, "whitelist.db", null, 1);
	}

	public static synchronized WhitelistDbHelper getInstance(Context context) {
		if (instance == null) {
			instance = new WhitelistDbHelper(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// package_name has no unique constraint, so the same package can be stored more than once.
		db.execSQL("CREATE TABLE whitelist (_id INTEGER PRIMARY KEY AUTOINCREMENT, package_name TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
