/*
 * Runnable that reruns the unit search for one group with the current text of the search box and
 * shows the row count. Each run queries the database, regroups the rows by subsystem name into the
 * adapter's parallel lists and refreshes the adapter. setListener must be called before
 * attachListeners or any run, since the listener is used for results and scheduling.
 */
package com.Jallanex.lib;

import android.database.Cursor;
import android.view.View;

import java.util.ArrayList;

public class UnitSearchTask implements Runnable {
	/**
	 * Group of the last tapped unit, null until the first tap; UnitChildClickListener compares
	 * against it to tell whether the group changed.
	 */
	String selectedGroup;
	UnitListAdapter adapter;
	SearchViews views;
	SearchListener listener = null;
	private UnitDatabase db;
	private String group;

	public UnitSearchTask(SearchViews views, UnitDatabase db, String group) {
		this.views = views;
		this.db = db;
		this.group = group;
		adapter = new UnitListAdapter(this.views.context);
	}

	private int searchUnits(String keyword) {
		Cursor cursor;
		// An empty keyword lists the whole group and hides the clear button while keeping its
		// space in the layout.
		if (keyword.length() == 0) {
			cursor = db.queryByGroup(group);
			views.clearButton.setVisibility(View.INVISIBLE);
		} else {
			cursor = db.searchInGroup(keyword, group);
			views.clearButton.setVisibility(View.VISIBLE);
		}

		listener.onSearchResults(keyword, cursor.getCount());
		// All four lists are cleared together so that group index i keeps matching child list i in
		// each of them.
		adapter.childTitles.clear();
		adapter.groups.clear();
		adapter.childDescriptions.clear();
		adapter.childIds.clear();
		int groupId;
		while (cursor.moveToNext()) {
			// Rows with the same subsystem name share one group even when they are not adjacent;
			// subsystems A, B, A give groups A and B with two and one children.
			if ((groupId = adapter.groups.indexOf(UnitUtils
					.getSubSystemName(cursor))) == -1) {
				adapter.groups.add(UnitUtils.getSubSystemName(cursor));
				groupId = adapter.groups.indexOf(UnitUtils
						.getSubSystemName(cursor));
				adapter.childTitles.add(groupId, new ArrayList<String>());
				adapter.childDescriptions.add(groupId, new ArrayList<String>());
				adapter.childIds.add(groupId, new ArrayList<Integer>());
			}
			adapter.childTitles.get(groupId).add(UnitUtils.getFullName(cursor));
			adapter.childDescriptions.get(groupId).add(
					cursor.getString(cursor.getColumnIndex("description")));
			adapter.childIds.get(groupId).add(
					cursor.getInt(cursor.getColumnIndex("_id")));
		}
		adapter.notifyDataSetChanged();
		// The count is taken before closing, as a closed cursor can no longer be asked.
		int count = cursor.getCount();
		cursor.close();
		return count;
	}

	public void attachListeners() {
		views.searchInput.setOnKeyListener(new EnterKeyListener(this));
		views.searchInput.addTextChangedListener(new SearchTextWatcher(this));
		views.clearButton.setOnClickListener(new ClearClickListener(this));
		views.list.setOnChildClickListener(new UnitChildClickListener(this));
		views.list.setAdapter(adapter);
		listener.postDelayed(this, 40);
	}

	public void setListener(SearchListener listener) {
		this.listener = listener;
	}

	public void clearResults() {
		adapter.childTitles.clear();
		adapter.childDescriptions.clear();
		adapter.childIds.clear();
		adapter.groups.clear();
	}

	@Override
	public void run() {
		views.countText.setText(searchUnits(views.searchInput.getText()
				.toString())
				+ " units");
	}
}
