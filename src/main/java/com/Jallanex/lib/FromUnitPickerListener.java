/*
 * Opens the unit picker for the group in the u_group extra and sends the pick to
 * FromUnitPickerCallback.
 */
package com.Jallanex.lib;

import android.view.View;

class FromUnitPickerListener implements View.OnClickListener {

	final Convert convert;

	FromUnitPickerListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onClick(View v) {
		UnitPickerDialog dialog = new UnitPickerDialog(convert, convert.database,
				convert.getIntent().getStringExtra("u_group"));
		dialog.setListener(new FromUnitPickerCallback(this));
		dialog.show();
	}

}
