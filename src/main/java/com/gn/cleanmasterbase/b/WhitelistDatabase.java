/*
 * Stores package names in a SQLite table named whitelist, using the helper returned by
 * WhitelistDbHelper.getInstance. Callers must call open before addPackage, removePackage or
 * getPackages, because those methods use the database field that open sets. Call close when done;
 * it does nothing if the database was never opened or is already closed.
 */
package com.gn.cleanmasterbase.b;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class WhitelistDatabase
{
	// database fields
	private SQLiteDatabase database;
	private WhitelistDbHelper dbHelper;
	
	public WhitelistDatabase(Context context)
	{
		dbHelper = WhitelistDbHelper.getInstance(context);
	}


	public long addPackage(String packagename) {
		ContentValues contentValues = new ContentValues();
		contentValues.put("package_name", packagename);
		// SQLiteDatabase.insert returns the new row id, or -1 if the insert fails.
		return database.insert("whitelist", null, contentValues);
	}
	
	public void open() {
		database = dbHelper.getWritableDatabase();
	}
	
	public void close() {
		if (database != null && database.isOpen())
			database.close();
	}
	
	public void removePackage(String packagename) {
		String where = "package_name=?";
		// Deletes every row with this name, so duplicates added earlier are all removed.
		database.delete("whitelist", where, new String[]{packagename});
	}
	
	public ArrayList getPackages() {
		ArrayList<String> packages = new ArrayList<String>();
		Cursor cursor = null;
		String[] projection = {"package_name"};
		try {
			cursor = database.query("whitelist", projection, 
					null, null, null, null, null);
			cursor.moveToFirst();
			while (!cursor.isAfterLast()) {
				packages.add(cursor.getString(0));
				cursor.moveToNext();
			}
			return packages;
		} catch (Exception ex) {
			ex.printStackTrace();
		} finally {
			if (cursor != null)
				cursor.close();
		}
		// Reached only when the query or the read throws; it returns whatever rows were read
		// before the failure.
		return packages;
	}

}
