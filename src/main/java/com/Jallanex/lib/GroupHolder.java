/*
 * Holds the views of one group row; setExpanded switches background, arrow icon and title colour
 * together, with black text on the expanded background and white on the collapsed one.
 */
package com.Jallanex.lib;

import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

class GroupHolder {
	final UnitListAdapter adapter;
		public TextView title;
		public RelativeLayout container;
		public ImageView arrow;

		GroupHolder(UnitListAdapter adapter) {
			this.adapter = adapter;
		}

		/**
		 * title, container and arrow must be assigned before this is called, or it throws
		 * NullPointerException.
		 */
		public void setExpanded(final boolean isExpanded) {
			if (isExpanded) {
				container.setBackgroundResource(DrawableRes.xl_parent_bg_expand);
				arrow.setImageResource(DrawableRes.openex);
				title.setTextColor(Color.BLACK);
			} else {
				container.setBackgroundResource(DrawableRes.xl_parent_bg);
				arrow.setImageResource(DrawableRes.closeex);
				title.setTextColor(Color.WHITE);
			}
		}
	}
