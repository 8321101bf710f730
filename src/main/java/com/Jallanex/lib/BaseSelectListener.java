/*
 * Applies a base picked in the dialog to the activity; the button the dialog was opened from
 * decides whether the target or the source base is set.
 */
package com.Jallanex.lib;

import android.content.DialogInterface;
import android.view.View;

class BaseSelectListener implements android.content.DialogInterface.OnClickListener {

	final BaseConverterActivity owner;
	final View view;

	BaseSelectListener(BaseConverterActivity owner, View view) {
		this.owner = owner;
		this.view = view;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Index 0 is Base 2, so index 14 gives base 16.
		int selectedBase = which + 2;
		if (view.getId() == ViewIds.btnToBase) {
			owner.toBase = selectedBase;
			owner.toBaseLabel.setText("Convert to : Base " + selectedBase);
		} else {
			owner.fromBase = selectedBase;
			owner.fromBaseLabel.setText("Convert from : Base " + selectedBase);
		}
		// Reruns the conversion so the output follows the new base.
		owner.handler.post(owner);
		
	}

}
