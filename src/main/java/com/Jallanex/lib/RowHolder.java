/*
 * Caches a row's three text views so RowAdapter finds them once per inflated view.
 */
package com.Jallanex.lib;

import android.widget.TextView;

class RowHolder {

	final RowAdapter owner;

	RowHolder(RowAdapter rowAdapter) {
		owner = rowAdapter;
	}

	public TextView numberView;
	public TextView valueView;
	public TextView unitView;

}
