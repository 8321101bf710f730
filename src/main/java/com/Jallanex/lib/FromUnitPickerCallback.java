/*
 * Takes the unit picked for a new or edited row, records its id as the pending selection and shows
 * its short name; posting goes to the shared converter.
 */
package com.Jallanex.lib;

class FromUnitPickerCallback implements UnitChoiceListener {

	final FromUnitPickerListener owner;

	FromUnitPickerCallback(FromUnitPickerListener fromUnitPickerListener) {
		owner = fromUnitPickerListener;

	}

	@Override
	public void onUnitChosen(int unitId, String unitName, String fullName) {
		// AddRowListener and UpdateRowListener reject id 0, so a pick here lets them proceed.
		owner.convert.selectedUnitId = unitId;
		owner.convert.fromUnitText.setText(unitName);
	}

	@Override
	public void post(Runnable runnable) {
		Convert.converter.post(runnable);
	}

	@Override
	public void postDelayed(Runnable runnable, long l) {
		Convert.converter.postDelayed(runnable, l);
	}

}
