/*
 * Feeds an expandable list of unit groups and their units from four public lists that callers fill
 * directly. groups[g] names a group, and childTitles, childDescriptions and childIds hold the
 * title, description and id of each child row at [g][c], so the three child lists must share one
 * shape. Rows are inflated once and then reused through holders stored as view tags. The child
 * whose id equals selectedId shows a check mark.
 */
package com.Jallanex.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

class UnitListAdapter extends BaseExpandableListAdapter {
	// Each row's contents.
	public ArrayList<String> groups = new ArrayList<String>();
	public ArrayList<ArrayList<String>> childTitles = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<String>> childDescriptions = new ArrayList<ArrayList<String>>();
	public ArrayList<ArrayList<Integer>> childIds = new ArrayList<ArrayList<Integer>>();
	/**
	 * Compared with childIds each time a child row is bound, so only rows bound after a change
	 * show it.
	 */
	public int selectedId = 0;

	private LayoutInflater inflater;

	public UnitListAdapter(Context c) {
		inflater = LayoutInflater.from(c);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return childTitles.get(groupPosition).get(childPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		// Positions serve as ids and change when the lists change, so hasStableIds reports false.
		return childPosition;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		ChildViewHolder holder;
		// A new row is inflated and its views looked up once; a recycled row already carries its
		// holder in its tag.
		if (convertView == null) {

			convertView = inflater.inflate(LayoutRes.unit_list_child,
					parent, false);

			holder = new ChildViewHolder(this);
			assert convertView != null;
			holder.title = (TextView) convertView.findViewById(ViewIds.txtChild);
			holder.description = (TextView) convertView
					.findViewById(ViewIds.txtDes);
			holder.checkMark = (ImageView) convertView.findViewById(ViewIds.imgSelected);
			convertView.setTag(holder);
		} else {
			holder = (ChildViewHolder) convertView.getTag();
		}
		// Text and check state are set on every bind because a recycled row still shows its
		// previous child.
		holder.title.setText(childTitles.get(groupPosition).get(childPosition));
		holder.description.setText(childDescriptions.get(groupPosition).get(
				childPosition));
		//If selected.
		holder.setChecked(this.selectedId == this.childIds.get(groupPosition)
				.get(childPosition));
		return convertView;
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return childTitles.get(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		// No ID applied.
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		GroupHolder holder;
		if (convertView == null) {

			convertView = inflater.inflate(LayoutRes.unit_list, parent, false);

			holder = new GroupHolder(this);
			assert convertView != null;
			holder.title = (TextView) convertView.findViewById(ViewIds.txtParents);
			holder.arrow = (ImageView) convertView.findViewById(ViewIds.imgParents);
			holder.container = (RelativeLayout) convertView
					.findViewById(ViewIds.relPractice);
			convertView.setTag(holder);
		} else {
			holder = (GroupHolder) convertView.getTag();
		}
		// Group rows are rebound the same way, with the holder told the current expansion state.
		holder.title.setText(groups.get(groupPosition));
		holder.setExpanded(isExpanded);
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return false;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}
}
