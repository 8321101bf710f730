/*
 * Routes a tap in the main list. A database group opens an action dialog handled by
 * ActionClickListener. A fixed entry is matched by its exact title to start its screen or open a
 * link.
 */
package com.Jallanex.lib;

import android.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;

class MainItemClickListener implements AdapterView.OnItemClickListener {

	final MainActivity owner;

	MainItemClickListener(MainActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// selectable shares positions with titles, so this flag tells whether the row is a
		// database group.
		if ((Boolean) owner.selectable.get(position)) {

			AlertDialog.Builder dialog = new AlertDialog.Builder(owner);
			dialog.setTitle("What would you like to do?");
			dialog.setItems(
					MenuIds.menuAction,
					new ActionClickListener(this, position));
			dialog.show();

		} else {
			// These strings must equal the titles MainActivity adds, character for character.
			if (MainActivity.titles.get(position).equals("temperature")) {
				// Each fixed screen has its own request code (2, 3, 4); MainActivity rebuilds the
				// list on any result.
				owner.startActivityForResult(owner.intentForScreen(owner.screenTemperature),
						2);
			} else if (MainActivity.titles.get(position).equals(
					"number (radix) converter")) {
				owner.startActivityForResult(owner.intentForScreen(owner.screenBase),
						3);
			} else if (MainActivity.titles.get(position).equals(
					"stoichiometry")) {
				owner.startActivityForResult(owner.intentForScreen(owner.screenStoichiometry),
						4);
			} else if (MainActivity.titles.get(position).equals("Get more unit!")) {
				UnitUtils.openUrl("http://units.example/converter",
						owner);
			}
		}

	}

}
