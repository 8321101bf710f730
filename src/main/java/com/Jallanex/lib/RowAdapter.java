/*
 * Shows each conversion row as its number, its quantity as text and its unit's full name. The unit
 * name is looked up in the database by id each time a row is bound. Views are recycled through a
 * RowHolder kept in the view tag.
 */
package com.Jallanex.lib;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

/**
 * Adapter over the shared parallel lists; the count comes from unitIds, so quantities must never be
 * shorter.
 */
class RowAdapter extends BaseAdapter {

	LayoutInflater inflater;

	final Convert owner;

	public RowAdapter(Convert owner, Context ctx) {
		super();
		this.owner = owner;
		inflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return Convert.converter.unitIds.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the quantity at the position, not the unit id.
		return Convert.converter.quantities.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, since rows carry no separate key.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		RowHolder holder;

		// The three text views are looked up only for a newly inflated view; a recycled view
		// reuses the holder from its tag.
		if (convertView == null) {
			convertView = inflater.inflate(LayoutRes.list_convert_advance,
					null);
			holder = new RowHolder(this);

			assert convertView != null;
			holder.numberView = (TextView) convertView
					.findViewById(ViewIds.txtListNO);
			holder.valueView = (TextView) convertView
					.findViewById(ViewIds.txtValue);
			holder.unitView = (TextView) convertView
					.findViewById(ViewIds.txtListUnit);

			convertView.setTag(holder);
		} else {
			holder = (RowHolder) convertView.getTag();
		}

		// Numbering is 1-based, so position 0 shows 1.
		holder.numberView.setText(position + 1 + ".");
		holder.valueView.setText(UnitUtils.toText(Convert.converter.quantities
				.get(position)));
		// Runs one database query each time a row is bound.
		holder.unitView
				.setText(UnitUtils.getFullName(owner.database
						.queryById(Convert.converter.unitIds.get(position))));
		return convertView;

	}

}
