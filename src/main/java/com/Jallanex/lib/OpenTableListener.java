package com.Jallanex.lib;

import android.view.View;

class OpenTableListener implements View.OnClickListener {

	final Convert convert;

	OpenTableListener(Convert convert) {
		this.convert = convert;
	}

	@Override
	public void onClick(View v) {
		// Passes 3, the same number MainActivity uses for screenTable.
		Convert.converter.openTable(3);
	}

}
