/*
 * Opens the unit picker for the group in the u_group extra and sends the pick to
 * ToUnitPickerCallback, which sets the target unit.
 */
package com.Jallanex.lib;

import android.view.View;

class ToUnitPickerListener implements View.OnClickListener {

	final Convert convert;

	ToUnitPickerListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onClick(View v) {
		UnitPickerDialog dialog = new UnitPickerDialog(convert, convert.database,
				convert.getIntent().getStringExtra("u_group"));
		dialog.setListener(new ToUnitPickerCallback(this));
		dialog.show();
	}
}
