/*
 * A text field that suggests unit names from one group while the user types a multi-word
 * expression. Only the last word is matched, and a chosen suggestion replaces that word while the
 * earlier words are kept.
 */
package com.Jallanex.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

class autoComplete extends AutoCompleteTextView {
	
		UnitDatabase database;
		String unitGroup;
		private Context context;

		public autoComplete(Context context) {
			super(context);
			this.context = context;
		}

		public autoComplete(Context context, AttributeSet attrs) {
			super(context, attrs);
			this.context = context;
		}

		public autoComplete(Context context, AttributeSet attrs, int defStyle) {
			super(context, attrs, defStyle);
			this.context = context;
		}

		/**
		 * Suggestions come from the group's rows, and a threshold of 1 starts them from the first
		 * character.
		 */
		public void setSource(UnitDatabase database, String unitGroup) {
			this.database = database;
			this.unitGroup = unitGroup;
			UnitSuggestionAdapter adapter = new UnitSuggestionAdapter(this,
					context, this.database.queryByGroup(unitGroup));
			super.setThreshold(1);
			super.setAdapter(adapter);
		}

		private StringBuilder prefix;

		@Override
		protected void performFiltering(CharSequence text, int keyCode) {
			String filterText = text.toString().trim();
			String searchExp;
			// With no space left after trimming, the whole text is filtered. Otherwise "2 fl"
			// filters on " fl", taken from the last space onward, and keeps "2" as prefix.
			if (filterText.lastIndexOf(" ") <= 0) {
				prefix = new StringBuilder();
				searchExp = filterText;
			} else {
				searchExp = filterText.substring(filterText.lastIndexOf(" "));
				prefix = new StringBuilder(filterText.substring(0,
						filterText.lastIndexOf(" ")));
			}
			if (searchExp.length() > 0) {
				super.performFiltering(searchExp, keyCode);
			}
		}

		@Override
		protected void replaceText(CharSequence text) {
			// prefix comes from the latest filtering, so "2" plus a chosen "fl" gives "2 fl ",
			// whose trailing space starts the next word.
			text = prefix.toString() + " " + text + " ";
			super.replaceText(text);
		}
}
