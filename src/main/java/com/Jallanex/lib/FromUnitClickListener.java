/*
 * Opens a unit picker over the screen's database, limited to the intent's u_group, and routes the
 * choice to FromUnitSelectListener, which fills the source unit slot and its label.
 */
package com.Jallanex.lib;

import android.view.View;

class FromUnitClickListener implements View.OnClickListener {
		final QuickActivity activity;

		FromUnitClickListener(QuickActivity quickActivity) {
			this.activity = quickActivity;
		}

		@Override
		public void onClick(View v) {
			UnitPickerDialog dialog = new UnitPickerDialog(activity,
					activity.unitDb, activity.getIntent()
							.getStringExtra("u_group"));
			dialog.setListener(new FromUnitSelectListener(this));
			dialog.show();
		}
	}
