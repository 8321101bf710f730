/*
 * Shows a loading layout, then after two seconds builds the main list from the unit groups in the
 * database plus fixed entries. titles and selectable are parallel lists by position. Database
 * groups are marked selectable and open an action dialog. Fixed entries are matched by title in
 * MainItemClickListener. Returning from any launched screen posts run() again, which rebuilds the
 * list from scratch.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class MainActivity extends Activity implements Runnable {

	/**
	 * Static so the click listeners can read titles by position.
	 */
	static ArrayList titles = new ArrayList();

	/**
	 * Screen codes for intentForScreen; codes 0 to 3 match the group action dialog's item indexes.
	 */
	protected final int screenSimple = 0;
	protected final int screenQuick = 1;
	protected final int screenConvert = 2;
	protected final int screenTable = 3;
	protected final int screenBase = 4;
	protected final int screenStoichiometry = 5;
	protected final int screenTemperature = 6;
	private Cursor cursor;

	/**
	 * True for database groups, false for the fixed entries appended after them.
	 */
	ArrayList selectable = new ArrayList();

	protected Intent intentForScreen(int screen) {
		Class<?> cls;
		switch (screen) {
		case screenSimple:
			cls = SimpleActivity.class;
			break;
		case screenQuick:
			cls = QuickActivity.class;
			break;
		case screenConvert:
			cls = Convert.class;
			break;
		case screenTable:
			cls = Table.class;
			break;
		case screenBase:
			cls = BaseConverterActivity.class;
			break;
		case screenStoichiometry:
			cls = StoichiometryActivity.class;
			break;
		case screenTemperature:
			cls = TemperatureActivity.class;
			break;
		default:
			// An unknown code yields an intent for this same activity class.
			cls = getClass();
			break;
		}

		return new Intent(this, cls);
	}

	private Handler handler = new Handler();

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		// Rebuilds the list after any launched screen returns, whatever its result.
		handler.post(this);

		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.loading);

		handler.postDelayed(this, 2000);
	}

	@Override
	protected void onDestroy() {
		// titles is static, so it is emptied here to keep this instance's entries from outliving
		// it.
		titles.clear();
		selectable.clear();

		super.onDestroy();
	}

	@Override
	public void run() {
		setContentView(LayoutRes.activity_main);
		UnitDatabase database = new UnitDatabase(this);
		database.open();
		// Cleared first because run() repeats after each returning screen and would otherwise
		// duplicate entries.
		titles.clear();
		selectable.clear();

		// In debug mode the unit table is loaded on every run and its result is logged.
		if (UnitUtils.isDebugMode(this)) {
			Log.v("loadUnitDB",
					"Create Row "
							+ database
									.loadUnitTable(UnitUtils.isFreeVersion(this)));
		}

		// If the group query fails, the unit table is loaded and the query is retried once; a
		// second failure is not caught.
		try {
			cursor = database.queryGroups();
		} catch (Exception e) {
			if (UnitUtils.isDebugMode(this)) {
				e.printStackTrace();
				Log.v("loadUnitDB",
						"Create Row "
								+ database
										.loadUnitTable(UnitUtils
												.isFreeVersion(this)));
				cursor = database.queryGroups();
			} else {
				database.loadUnitTable(UnitUtils.isFreeVersion(this));
				cursor = database.queryGroups();
			}
		}

		// Each database group is selectable; the fixed entries added after it are not.
		while (cursor.moveToNext()) {
			titles.add(UnitUtils.getString(cursor, "u_group"));
			selectable.add(true);
		}
		cursor.close();

		titles.add("--------- Other units ---------");
		selectable.add(false);

		titles.add("number (radix) converter");
		selectable.add(false);

		titles.add("stoichiometry");
		selectable.add(false);

		titles.add("temperature");
		selectable.add(false);

		if (UnitUtils.isFreeVersion(this)) {
			titles.add("Get more unit!");
			selectable.add(false);
		}

		ArrayAdapter adapter = new ArrayAdapter(this,
				android.R.layout.simple_list_item_1, titles);

		ListView listView = (ListView) findViewById(ViewIds.lvMain);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();

		listView.setOnItemClickListener(new MainItemClickListener(this));

		database.close();
	}
}
