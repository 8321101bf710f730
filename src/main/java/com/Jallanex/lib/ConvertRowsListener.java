package com.Jallanex.lib;

import android.view.View;

class ConvertRowsListener implements View.OnClickListener {

	final Convert convert;

	ConvertRowsListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onClick(View v) {
		// Action 3 builds the convert page from the rows and the target unit.
		Convert.converter.requestAction(3);
	}

}
