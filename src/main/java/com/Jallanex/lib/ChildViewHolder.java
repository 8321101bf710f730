/*
 * Holds one child row's title, description and check-mark views so that a recycled row is refilled
 * without looking them up again.
 */
package com.Jallanex.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

class ChildViewHolder {
	final UnitListAdapter adapter;

	ChildViewHolder(UnitListAdapter outerClass) {
		this.adapter = outerClass;
	}

	TextView title;
	TextView description;
	ImageView checkMark; // Show which ID is selected.

	public void setChecked(boolean b) {
		// GONE removes the check mark from the layout instead of leaving an empty gap.
		if (b)
			checkMark.setVisibility(View.VISIBLE);
		else
			checkMark.setVisibility(View.GONE);
	}
}
