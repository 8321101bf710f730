/*
 * Handles a choice in the group action dialog: items 0 to 3 dismiss the dialog and open a screen
 * for the tapped group, and any other item cancels the dialog.
 */
package com.Jallanex.lib;

import android.content.DialogInterface;

class ActionClickListener implements android.content.DialogInterface.OnClickListener {

	final int position;
	final MainItemClickListener owner;

	ActionClickListener(MainItemClickListener owner, int position) {
		this.owner = owner;
		this.position = position;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		switch (which) {
		case 0:
		case 1:
		case 2:
		case 3:
			dialog.dismiss();

		// The item index is passed straight to intentForScreen, so item 2 opens the Convert screen
		// with this row's title sent as u_group.
		owner.owner.startActivityForResult(
					owner.owner.intentForScreen(which).putExtra(
					"u_group",
					(String) MainActivity.titles.get(position)), 1);
			break;
		default:
			dialog.cancel();
			break;
		}
	}

}
