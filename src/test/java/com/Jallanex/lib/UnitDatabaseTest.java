/*
 * Runs UnitDatabase on the Robolectric application to check that the unit table is loaded from its
 * asset only when the stored version is behind, and that the searches keep to one unit group. Each
 * open is paired with a close, so the next open sees the state left on disk and in the
 * preferences.
 */
package com.Jallanex.lib;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnitDatabaseTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Counts the groups through a fresh open, so each call also passes through the version check
	 * that open makes.
	 */
	private int groups() {
		UnitDatabase db = new UnitDatabase(app).open();
		int count = db.queryGroups().getCount();
		db.close();
		return count;
	}

	@Test
	public void loadsTheTableOnceForEachVersion() {
		assertEquals(3, groups());
		SharedPreferences settings = app.getSharedPreferences(app.getString(StringIds.app_name), 0);
		// After the first open, the preferences named after the app hold version 1 under the key
		// "unit".
		assertEquals(1, settings.getInt("unit", 0));

		SQLiteDatabase raw = app.openOrCreateDatabase("unit", 0, null);
		raw.delete("unit", "u_group = ?", new String[] { "angle" });
		raw.close();
		// Deleting the angle rows directly leaves 2 groups, and this reopen does not bring them
		// back because the stored version already matches.
		assertEquals(2, groups());

		// An older stored version makes the next open load the asset again.
		settings.edit().putInt("unit", 0).commit();
		assertEquals(3, groups());
	}

	@Test
	public void findsUnitsByNameAbbreviationAndDescription() {
		UnitDatabase db = new UnitDatabase(app).open();
		// The same text finds two volume units but none once the search is limited to length.
		assertEquals(2, db.searchByName("gal", "volume").getCount());
		assertEquals(0, db.searchByName("gal", "length").getCount());
		Cursor nmi = db.searchByName("nmi", "length");
		nmi.moveToFirst();
		assertEquals("nautical mile (NM, nmi)", UnitUtils.getFullName(nmi));
		// "twelve" is in neither the name nor the abbreviation of foot, so this match comes from
		// the description.
		Cursor twelve = db.searchInGroup("twelve", "length");
		twelve.moveToFirst();
		assertEquals("foot", UnitUtils.getString(twelve, "full_name"));
		Cursor si = db.querySiUnits("angle");
		assertEquals(1, si.getCount());
		assertEquals("rad", UnitUtils.getAbbrOrFullNamePart(si, 0));
		// The free build keeps each entry's own _id in ref_id, which conv_to names.
		Cursor degree = db.queryByRefId(16);
		degree.moveToFirst();
		assertEquals("degree", UnitUtils.getString(degree, "full_name"));
		db.close();
	}
}
