/*
 * Connects the search controller's SearchListener callbacks to the dialog's UnitChoiceListener,
 * passing picks and posted tasks on when a listener is set.
 */
package com.Jallanex.lib;

import android.database.Cursor;

class PickerBridge implements SearchListener {
	final UnitPickerDialog dialog;

	PickerBridge(UnitPickerDialog dialog) {
		this.dialog = dialog;
	}

	@Override
	public void onSearchResults(String keyword, int totalUnit) {
	}

	@Override
	public boolean onUnitPicked(int id, String unitGrp, String unitName,
			String unitDesc, boolean sameGroup) {
		if (dialog.listener != null) {
			// The listener gets the id, the name part read from that id's row, and the full name.
			// The dialog is then dismissed and its results cleared.
			Cursor cur = dialog.database.queryById(id);
			dialog.listener.onUnitChosen(id,
					UnitUtils.getAbbrOrFullNamePart(cur, 0), unitName);
		}
		dialog.dismiss();
		dialog.controller.clearResults();
		return true;
	}

	@Override
	public void post(Runnable runnable) {
		// Without a listener, posted tasks are dropped.
		if(dialog.listener != null){
			dialog.listener.post(runnable);
		}
	}

	@Override
	public void postDelayed(Runnable runnable, long milliSec) {
		if(dialog.listener != null){
			dialog.listener.postDelayed(runnable, milliSec);
		}
	}
}
