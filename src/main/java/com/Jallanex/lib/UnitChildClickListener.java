/*
 * Handles a tap on a unit row: it records the tapped group as the selected group and the unit id
 * as the adapter's selected id, passes the unit's id, group, title and description to the search
 * listener, then redraws the list and returns the listener's answer.
 */
package com.Jallanex.lib;

import android.view.View;
import android.widget.ExpandableListView;

class UnitChildClickListener implements ExpandableListView.OnChildClickListener {
	final UnitSearchTask task;

	UnitChildClickListener(UnitSearchTask task) {
		this.task = task;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Read before the overwrite below; on the first tap it is null, and equalsIgnoreCase then
		// returns false.
		String previousGroup = task.selectedGroup;
		task.selectedGroup = UnitUtils.stripSuffix(task.adapter.groups
				.get(groupPosition));
		task.adapter.selectedId = task.adapter.childIds.get(groupPosition).get(
				childPosition);
		boolean result = task.listener.onUnitPicked(
				task.adapter.childIds.get(groupPosition).get(childPosition),
				UnitUtils.stripSuffix(task.adapter.groups.get(groupPosition)),
				task.adapter.childTitles.get(groupPosition).get(childPosition),
				task.adapter.childDescriptions.get(groupPosition).get(
						childPosition),
				task.selectedGroup.equalsIgnoreCase(previousGroup));
		task.adapter.notifyDataSetChanged();
		return result;
	}
}
