/*
 * Clears the dialog's search results, then cancels the dialog, when the Cancel button is clicked.
 */
package com.Jallanex.lib;

import android.view.View;

class CancelClickListener implements View.OnClickListener {
	final UnitPickerDialog dialog;

	CancelClickListener(UnitPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onClick(View arg0) {
		dialog.controller.clearResults();
		dialog.cancel();
	}
}
