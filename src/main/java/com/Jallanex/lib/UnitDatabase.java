/*
 * Manages the SQLite unit table. open gets a writable database and rebuilds the table from a
 * bundled JSON asset when the app's version code is newer than the one stored in preferences; the
 * query methods return cursors over it, most sorted by system, subsystem, value and id. Construct,
 * then open, then query, then close; the caller closes each cursor.
 */
package com.Jallanex.lib;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONArray;
import org.json.JSONObject;

public class UnitDatabase {
	/**
	 * Static and overwritten by every constructor; UnitDbHelper's constructor reads it, which is
	 * why it is assigned before the helper is made.
	 */
	static Context appContext = null;
	private UnitDbHelper helper;
	private SQLiteDatabase db;

	public UnitDatabase(Context context) {
		UnitDatabase.appContext = context;
		helper = new UnitDbHelper();
	}

	/**
	 * Rebuilds the table from the asset unit.txt, a JSON array, inside one transaction. Returns
	 * the row id of the last insert. Any exception, including one from an empty asset, is logged,
	 * the transaction ends unmarked, so every change rolls back, and 0 is returned.
	 */
	public long loadUnitTable(boolean isFreeVersion) {
		long id = 0;
		db.beginTransaction();
		// The reader is closed however the load ends.
		try (BufferedReader input = new BufferedReader(
					new InputStreamReader(appContext.getResources().getAssets()
							.open("unit.txt")))) {
			StringBuilder sb = new StringBuilder();
			// Dropping first lets the schema differ between builds, such as the ref_id column that
			// only the free version has.
			db.execSQL("DROP TABLE IF EXISTS \"unit\"");
			sb.append("CREATE TABLE ")
					.append("\"")
					.append("unit")
					.append("\"")
					.append(" (\"")
					.append("_id")
					.append("\" INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , \"");
			if (isFreeVersion) {
				sb.append("ref_id").append("\" INTEGER NOT NULL , \"");
			}
			sb.append("u_group").append("\" VARCHAR NOT NULL , \"")
					.append("u_sys").append("\" VARCHAR NOT NULL , \"")
					.append("u_sub_sys").append("\" VARCHAR , \"")
					.append("full_name").append("\" VARCHAR NOT NULL , \"")
					.append("abbr").append("\" VARCHAR, \"")
					.append("is_SI").append("\" BOOL NOT NULL  DEFAULT FALSE, \"")
					.append("numerator").append("\" VARCHAR NOT NULL  DEFAULT '1',\"")
					.append("denominator")
					.append("\" VARCHAR NOT NULL  DEFAULT '1', \"")
					.append("conv_to").append("\" INTEGER NOT NULL  DEFAULT 0, \"")
					.append("value").append("\" FLOAT NOT NULL  DEFAULT 0.0, \"")
					.append("description").append("\" VARCHAR")
					.append(")");
			db.execSQL(sb.toString());
			db.delete("\"unit\"", null, null);
			db.execSQL("REINDEX \"unit\"");
			sb.setLength(0);
			String read;
			while ((read = input.readLine()) != null) {
				// readLine strips line endings, so each line is rejoined with a newline.
				sb.append(read).append('\n');
			}
			// skip a leading byte-order mark
			if (sb.charAt(0) != '[') {
				sb.deleteCharAt(0);
			}
			sb.trimToSize();
			JSONArray json = new JSONArray(sb.toString());
			JSONObject jobj;
			ContentValues values;
			for (int i = 0; i < json.length(); i++) {
				jobj = json.getJSONObject(i);
				values = new ContentValues();
				if (isFreeVersion)
					values.put("ref_id", jobj.getInt("_id"));
				values.put("u_group", jobj.getString("u_group"));
				values.put("u_sys", jobj.getString("u_sys"));
				// Optional fields: a JSON null or a missing key leaves the column out of the
				// insert, so it stays NULL.
				if (!jobj.isNull("u_sub_sys"))
					values.put("u_sub_sys", jobj.optString("u_sub_sys"));
				values.put("full_name", jobj.getString("full_name"));
				if (!jobj.isNull("abbr"))
					values.put("abbr", jobj.getString("abbr"));
				values.put("is_SI", jobj.optBoolean("is_SI", false));
				// numerator and denominator are required; getString throws if either is absent,
				// which aborts and rolls back the whole load.
				values.put("numerator", jobj.getString("numerator"));
				values.put("denominator", jobj.getString("denominator"));
				values.put("conv_to", jobj.optInt("conv_to", 0));
				// value holds the numerator and denominator combined through
				// UnitUtils.makeFraction as a double, and the sorted queries order units within a
				// subsystem by it.
				values.put("value", UnitUtils.makeFraction(jobj.getString("numerator"),
						jobj.getString("denominator")).doubleValue());
				if (!jobj.isNull("description"))
					values.put("description", jobj.optString("description"));
				// insert returns -1 on failure, so a failing last row makes the result -1 and open
				// then does not record the version.
				id = db.insert("\"unit\"", null, values);
			}
			db.setTransactionSuccessful();
		} catch (Exception e) {
			// Nothing was kept, so open() must not record the version.
			id = 0;
			e.printStackTrace();
			Log.v("loadUnitDB", e.toString());
		} finally {
			db.endTransaction();
		}
		return id;
	}

	public Cursor queryById(int unitId) {
		return db.query("\"unit\"", null, "_id = " + unitId, null, null, null, "_id");
	}

	public Cursor queryByGroup(String group) {
		return db.query("\"unit\"", null, "u_group = "
				+ DatabaseUtils.sqlEscapeString(group), null, null, null,
				"u_sys, u_sub_sys, value, _id ASC");
	}

	public Cursor queryByGroupAndSystem(String group, String system) {
		return db.query("\"unit\"", null, "u_group = "
				+ DatabaseUtils.sqlEscapeString(group) + " AND u_sys = "
				+ DatabaseUtils.sqlEscapeString(system), null, null, null,
				"u_sys, u_sub_sys, value, _id ASC");
	}

	public UnitDatabase open() {
		db = helper.getWritableDatabase();
		SharedPreferences settings = appContext.getSharedPreferences(
				appContext.getString(StringIds.app_name), Context.MODE_PRIVATE);
		try {
			// reload the unit table once per app version
			if (settings.getInt("unit", 0) < appContext.getPackageManager()
					.getPackageInfo(appContext.getPackageName(), 0).versionCode) {
				long rows = loadUnitTable(UnitUtils.isFreeVersion(appContext));
				if (rows > 0) {
					SharedPreferences.Editor editor = settings.edit();
					editor.putInt("unit", appContext.getPackageManager()
							.getPackageInfo(appContext.getPackageName(), 0).versionCode);
					editor.commit();
					if (UnitUtils.isDebugMode(appContext))
						Log.v("loadUnitDB", "Create Unit");
				}
			}
		} catch (PackageManager.NameNotFoundException e) {
			if (appContext.getResources().getBoolean(FlagIds.DebugMode))
				e.printStackTrace();
		}
		return this;
	}

	public Cursor queryByRefId(int recId) {
		// The ref_id column exists only in a table built for the free version.
		return db.query("\"unit\"", null, "ref_id = " + recId, null, null, null, "_id");
	}

	public Cursor querySiUnits(String group) {
		// Returns at most one SI unit of the group, since the last argument is the row limit, and
		// with no order given SQLite decides which one.
		return db.query("\"unit\"", null,
				"u_group = " + DatabaseUtils.sqlEscapeString(group) + " AND is_SI = '1' ", null, null, null, null, "1");
	}

	public Cursor searchByName(String bareName, String group) {
		// full_name LIKE without wildcards matches the whole name ignoring ASCII case; the abbr
		// checks match an abbreviation list ending in a comma, a space and the name, or exactly
		// the name.
		return db.query("\"unit\"", null,
				"u_group = " + DatabaseUtils.sqlEscapeString(group)
				+ " AND ( full_name like " + DatabaseUtils.sqlEscapeString(bareName)
				+ " OR abbr like " + DatabaseUtils.sqlEscapeString("%, " + bareName)
				+ " OR abbr = " + DatabaseUtils.sqlEscapeString(bareName) + ")", null, null,
				null, "u_sys, u_sub_sys, value, _id ASC");
	}

	public void close() {
		helper.close();
	}

	public Cursor queryGroups() {
		// The condition is true for every row; grouping and ordering on u_group yield each group
		// once, in alphabetical order.
		return db.query("\"unit\"", new String[] { "DISTINCT u_group" },
				"_id = _id", null, "u_group", null, "u_group");
	}

	public Cursor searchInGroup(String text, String group) {
		// Substring match on name, abbreviation or description; a NULL column fails only its own
		// test.
		return db.query("\"unit\"", null, "u_group = " + DatabaseUtils.sqlEscapeString(group)
				+ " AND ( full_name LIKE " + DatabaseUtils.sqlEscapeString("%" + text + "%")
				+ " OR abbr LIKE " + DatabaseUtils.sqlEscapeString("%" + text + "%")
				+ " OR description LIKE " + DatabaseUtils.sqlEscapeString("%" + text + "%") + " )", null,
				null, null, "u_sys, u_sub_sys, value, _id ASC");
	}
}
