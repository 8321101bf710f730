/*
 * Reruns the base conversion on each toggle, so the output switches between lower and upper case.
 */
package com.Jallanex.lib;

import android.widget.CompoundButton;

class CapitalCheckListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {

	final BaseConverterActivity owner;

	CapitalCheckListener(BaseConverterActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		owner.handler.post(owner);

	}

}
