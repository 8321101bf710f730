/*
 * Caches the name and description views of one suggestion row, along with its adapter.
 */
package com.Jallanex.lib;

import android.widget.TextView;

class SuggestionViewHolder {
	TextView nameView, descriptionView;
	final UnitSuggestionAdapter adapter;
	
	SuggestionViewHolder(UnitSuggestionAdapter adapter) {
		this.adapter = adapter;
	}
}
