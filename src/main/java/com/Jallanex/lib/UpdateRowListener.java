/*
 * Overwrites the selected row's unit and quantity with the current inputs, writing both shared
 * lists at the same index.
 */
package com.Jallanex.lib;

import android.view.View;
import android.widget.Toast;

import com.quanovan.Fraction;

class UpdateRowListener implements View.OnClickListener {

	final Convert convert;

	UpdateRowListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onClick(View v) {
		if (convert.selectedUnitId == 0) {
			Toast.makeText(convert, "You must select unit", Toast.LENGTH_SHORT)
					.show();
		} else {
			// selectedIndex is set by RowSelectListener, which also shows the update button.
			Convert.converter.unitIds.set(convert.selectedIndex, convert.selectedUnitId);
			Fraction fraction = Fraction.ZERO;
			// Input that throws while parsing is stored as zero instead of being rejected.
			try {
				fraction = new Fraction(convert.valueInput.getText()
						.toString());
			} catch (Exception e) {
				if (UnitUtils.isDebugMode(convert)) {
					e.printStackTrace();
				}
			}
			Convert.converter.quantities.set(convert.selectedIndex, fraction);
			convert.rowAdapter.notifyDataSetChanged();
		}

	}

}
