package com.Jallanex.lib;

class FromUnitSelectListener implements UnitChoiceListener {
		final FromUnitClickListener parent;

		FromUnitSelectListener(FromUnitClickListener fromUnitClickListener) {
			this.parent = fromUnitClickListener;
		}

		@Override
		public void onUnitChosen(int unitId, String unitName,
				String fullName) {
			// Slot 0 is the source unit. The label shows the unitName argument, not the full
			// name.
			QuickActivity.converter.unitIds.set(0, unitId);
			parent.activity.fromUnitText.setText(unitName);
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
