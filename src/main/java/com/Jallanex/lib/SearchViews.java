/*
 * Plain holder of the search widgets and their context; UnitSearchTask reads context in its
 * constructor, so it must be set before the task is built.
 */
package com.Jallanex.lib;

import android.content.Context;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

public class SearchViews {
	public EditText searchInput;
	public TextView countText;
	public ImageButton clearButton;
	public ExpandableListView list;
	public Context context;
}
