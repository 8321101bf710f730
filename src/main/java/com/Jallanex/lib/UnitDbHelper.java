/*
 * Opens the SQLite database named unit at schema version 1 with the context in
 * UnitDatabase.appContext, which must be set first. Creating or upgrading only drops the unit
 * table; UnitDatabase.loadUnitTable builds and fills it.
 */
package com.Jallanex.lib;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

class UnitDbHelper extends SQLiteOpenHelper {

	public UnitDbHelper() {
		super(UnitDatabase.appContext, "unit", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		try {
			db.execSQL("DROP TABLE IF EXISTS \"unit\"");
		} catch (Exception e) {
			e.printStackTrace();
			Log.v("loadUnitDB", e.toString());
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVer, int newVer) {
		Log.w("loadUnitDB", "Upgrading database from version " + oldVer + " to "
				+ newVer + ", which will destroy all old data.\n");
		db.execSQL("DROP TABLE IF EXISTS \"unit\"");
		onCreate(db);
	}
}
