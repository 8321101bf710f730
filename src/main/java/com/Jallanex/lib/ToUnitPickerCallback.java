/*
 * Takes the target unit chosen for the whole conversion, stores its id on the shared converter and
 * shows its name; posting goes to that converter.
 */
package com.Jallanex.lib;

class ToUnitPickerCallback implements UnitChoiceListener {

	final ToUnitPickerListener owner;

	ToUnitPickerCallback(ToUnitPickerListener toUnitPickerListener) {
		owner = toUnitPickerListener;
	}

	@Override
	public void onUnitChosen(int unitId, String unitName, String fullName) {
		// Kept on the converter rather than the activity, unlike the source unit id.
		Convert.converter.targetId = unitId;
		owner.convert.toUnitText.setText("Convert to : " + unitName);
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
