/*
 * Receives the picker's choice for the conversion target and stores it on the shared converter,
 * where ConvertClickListener requires an id of at least 1. Its scheduling calls go to whichever
 * converter the static field holds when they run.
 */
package com.Jallanex.lib;

class ToUnitSelectListener implements UnitChoiceListener {
		final ToUnitClickListener parent;

		ToUnitSelectListener(ToUnitClickListener toUnitClickListener) {
			this.parent = toUnitClickListener;
		}

		@Override
		public void onUnitChosen(int unitId, String unitName,
				String fullName) {
			// The target is a single id. The label shows the chosen unit's name.
			QuickActivity.converter.targetId = unitId;
			parent.activity.toUnitText.setText("Convert to : " + unitName);
		}

		@Override
		public void post(Runnable r) {
			QuickActivity.converter.post(r);
		}

		@Override
		public void postDelayed(Runnable r, long delayMillis) {
			QuickActivity.converter.postDelayed(r, delayMillis);
		}

	}
