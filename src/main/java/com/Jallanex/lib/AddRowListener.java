package com.Jallanex.lib;

import android.view.View;
import android.widget.Toast;

import com.quanovan.Fraction;

/**
 * Appends one row, a unit id plus a value, to the shared converter lists.
 */
class AddRowListener implements View.OnClickListener {

	final Convert convert;

	AddRowListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onClick(View v) {
		if (convert.selectedUnitId == 0) {
			Toast.makeText(convert, "You must select unit", Toast.LENGTH_SHORT)
					.show();
		} else {
			// unitIds and quantities grow together, so index i in one pairs with index i in the other.
			Convert.converter.unitIds.add(convert.selectedUnitId);
			Fraction fraction = Fraction.ZERO;
			// Empty or unparseable input becomes zero instead of blocking the row.
			try {
				fraction = new Fraction(convert.valueInput.getText().toString());
			} catch (Exception e) {
				if (UnitUtils.isDebugMode(convert)) {
					e.printStackTrace();
				}
			}
			Convert.converter.quantities.add(fraction);
			convert.rowAdapter.notifyDataSetChanged();
		}

	}

}
