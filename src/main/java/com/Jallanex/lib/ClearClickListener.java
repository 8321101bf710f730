/*
 * Empties the search box and schedules the search task 40 ms later, so the list is rebuilt for the
 * empty keyword.
 */
package com.Jallanex.lib;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final UnitSearchTask task;

	ClearClickListener(UnitSearchTask task) {
		this.task = task;
	}

	@Override
	public void onClick(View v) {
		task.views.searchInput.setText("");
		task.listener.postDelayed(task, 40);
	}
}
