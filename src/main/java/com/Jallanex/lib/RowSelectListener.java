/*
 * Loads a tapped row into the editing fields: its quantity, 1-based number and unit abbreviation.
 * It also stores the row's index and unit id for update and delete.
 */
package com.Jallanex.lib;

import android.view.View;
import android.widget.AdapterView;

class RowSelectListener implements AdapterView.OnItemClickListener {

	final Convert convert;

	RowSelectListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		convert.valueInput.setText(UnitUtils.toText(Convert.converter.quantities
				.get(position)));
		convert.selectedIndex = position;
		convert.indexText.setText(Integer.toString(position + 1));
		convert.fromUnitText.setText(UnitUtils.getAbbrOrFullNamePart(
				convert.database.queryById(Convert.converter.unitIds.get(position)), 0));
		convert.selectedUnitId = Convert.converter.unitIds.get(position);
		// DeleteRowListener hides these buttons again after removing a row.
		convert.updateButton.setVisibility(View.VISIBLE);
		convert.deleteButton.setVisibility(View.VISIBLE);
	}

}
