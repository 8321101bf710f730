/*
 * Opens a unit picker over the screen's database, limited to the intent's u_group, and hands the
 * choice to ToUnitSelectListener, which sets the target id and its label.
 */
package com.Jallanex.lib;

import android.view.View;

class ToUnitClickListener implements View.OnClickListener {
		final QuickActivity activity;

		ToUnitClickListener(QuickActivity quickActivity) {
			this.activity = quickActivity;
		}

		@Override
		public void onClick(View v) {
			UnitPickerDialog dialog = new UnitPickerDialog(activity,
					activity.unitDb, activity.getIntent()
							.getStringExtra("u_group"));
			dialog.setListener(new ToUnitSelectListener(this));
			dialog.show();
		}
	}
