package com.Jallanex.lib;

class FromUnitSelectListener implements UnitChoiceListener {
		final FromUnitClickListener parent;

		FromUnitSelectListener(FromUnitClickListener fromUnitClickListener) {
			this.parent = fromUnitClickListener;
		}

		@Override
		public void onUnitChosen(int unitId, String unitGroup,
				String unitAbbr) {
			// Slot 0 is the source unit. The label shows the unitGroup argument, not the
			// abbreviation.
			QuickActivity.converter.unitIds.set(0, unitId);
			parent.activity.fromUnitText.setText(unitGroup);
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
