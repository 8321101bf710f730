/*
 * Checks the quick-conversion inputs before asking the shared converter to act: the typed text is
 * parsed into quantity slot 0, and both the source unit id in slot 0 and the target id must be at
 * least 1.
 */
package com.Jallanex.lib;

import android.view.View;
import android.widget.Toast;

import com.quanovan.Fraction;

class ConvertClickListener implements View.OnClickListener {
		final QuickActivity activity;

		ConvertClickListener(QuickActivity quickActivity) {
			this.activity = quickActivity;
		}

		@Override
		public void onClick(View v) {
			try {
				QuickActivity.converter.quantities.set(0,
						new Fraction(activity.valueInput.getText().toString()));
			} catch (Exception e) {
				if (UnitUtils.isDebugMode(activity))
					e.printStackTrace();
				QuickActivity.converter.quantities.set(0, Fraction.ZERO);
				Toast.makeText(activity, "Please fill out number",
						Toast.LENGTH_SHORT).show();
				return;
			}
			// QuickActivity.onCreate starts the source id at 0, so a value below 1 means that unit
			// has not been picked yet.
			if (QuickActivity.converter.unitIds.get(0) < 1
					|| QuickActivity.converter.targetId < 1) {
				Toast.makeText(activity, "Please select unit",
						Toast.LENGTH_SHORT).show();
				return;
			}
			QuickActivity.converter.requestAction(3);
		}
	}
