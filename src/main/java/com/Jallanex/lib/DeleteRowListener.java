/*
 * Removes the selected row from both shared lists at the same index and hides the row buttons.
 */
package com.Jallanex.lib;

import android.view.View;

class DeleteRowListener implements View.OnClickListener {

	final Convert convert;

	DeleteRowListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onClick(View v) {
		// Skips an index past the end, e.g. after the last row was deleted and selectedIndex still
		// points at it.
		if (Convert.converter.unitIds.size() > convert.selectedIndex) {
			Convert.converter.unitIds.remove(convert.selectedIndex);
			Convert.converter.quantities.remove(convert.selectedIndex);
			convert.updateButton.setVisibility(View.GONE);
			convert.deleteButton.setVisibility(View.GONE);
			convert.rowAdapter.notifyDataSetChanged();
		}
	}

}
