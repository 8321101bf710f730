package com.Jallanex.lib;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

/**
 * Cursor-backed suggestions for the autoComplete owner. Rows show full name and description, and a
 * picked row inserts the last comma-separated part of its abbreviation, or of its full name.
 */
class UnitSuggestionAdapter extends CursorAdapter {
	final autoComplete owner;
	private LayoutInflater inflater;
	
	public UnitSuggestionAdapter(autoComplete owner, Context context, Cursor c) {
		// true sets autoRequery, so the cursor is requeried when its data changes.
		super(context, c, true);
		this.owner = owner;
		inflater = LayoutInflater.from(context);
	}
	
	@Override 
	public void bindView(View view, Context context, Cursor cursor) {
		// Rows only come from newView, so the tag is always a SuggestionViewHolder.
		final SuggestionViewHolder holder = (SuggestionViewHolder) view.getTag();
		holder.nameView.setText(UnitUtils.getFullName(cursor));
		holder.descriptionView.setText(cursor.getString(cursor.getColumnIndex("description")));
	}
	
	@Override 
	public CharSequence convertToString(Cursor cursor) {
		return UnitUtils.getAbbrOrFullNamePart(cursor, -1);
	}
	
	@Override 
	public View newView(Context context, Cursor cursor, ViewGroup parent) {
		final View view = inflater.inflate(LayoutRes.unit_list_child, parent, false);

		final SuggestionViewHolder holder = new SuggestionViewHolder(this);
		holder.nameView = (TextView) view.findViewById(ViewIds.txtChild);
		holder.descriptionView = (TextView) view.findViewById(ViewIds.txtDes);
		view.setTag(holder);
		return view;
	}

	@Override
	public Cursor runQueryOnBackgroundThread(CharSequence cs) {
			// A set FilterQueryProvider takes priority. Otherwise blank or whitespace-only input
			// returns null, and other text is trimmed before searching the owner's unit group.
			return getFilterQueryProvider()!=null? getFilterQueryProvider().runQuery(cs) :
						cs.toString().trim().length()>0? owner.database.searchInGroup(cs.toString().trim(), owner.unitGroup) : null; 
	}
}
