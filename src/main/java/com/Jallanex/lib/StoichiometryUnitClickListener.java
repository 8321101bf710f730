/*
 * Handles a pick in a stoichiometry unit dialog by storing the chosen list position on the
 * StoichiometryActivity as its target or source unit and updating its labels. It then shows or
 * hides mwSolLayout, densSoluteLayout and densAllLayout to suit the current unit pair. Finally it
 * posts the activity to its handler so the activity recomputes after the click returns.
 */
package com.Jallanex.lib;

import android.content.DialogInterface;
import android.view.View;

class StoichiometryUnitClickListener implements DialogInterface.OnClickListener {
	
	final StoichiometryActivity converter;
	final View view;

	StoichiometryUnitClickListener(StoichiometryActivity converter, View view) {
		this.converter = converter;
		this.view = view;
	}

	public void onClick(DialogInterface dialog, int id) {
		// A dialog opened from any view other than btnCnvStchTo is treated as the source-unit
		// picker.
		if (view.getId() == ViewIds.btnCnvStchTo) {
			converter.toUnit = id;
			converter.stchOutLabel.setText("Convert to : " + converter.unitNames[id]);
		} else {
			// Only the source pick also updates unitInLabel, the unit label beside the input
			// value.
			converter.fromUnit = id;
			converter.stchInLabel.setText("Convert from : " + converter.unitNames[id]);
			converter.unitInLabel.setText(converter.unitNames[id]);
		}
		
		// key is fromUnit * 10 + toUnit
		switch(converter.fromUnit*10+converter.toUnit) {
		// Equal source and target units need no extra inputs, so all three layouts hide. The other
		// branches pair each direction with its reverse. For example, from 1 to 4 gives 14 and
		// from 4 to 1 gives 41, and both share a branch. Keys not listed here leave the layouts as
		// they were.
		case 0:
		case 11:
		case 22:
		case 33:
		case 44:
			converter.mwSolLayout.setVisibility(View.GONE);
			converter.densSoluteLayout.setVisibility(View.GONE);
			converter.densAllLayout.setVisibility(View.GONE);
			break;

		case 1:
		case 10:
			converter.mwSolLayout.setVisibility(View.GONE);
			converter.densSoluteLayout.setVisibility(View.GONE);
			converter.densAllLayout.setVisibility(View.VISIBLE);
			break;
			
		case 2:
		case 20:
			converter.mwSolLayout.setVisibility(View.GONE);
			converter.densSoluteLayout.setVisibility(View.VISIBLE);
			converter.densAllLayout.setVisibility(View.VISIBLE);
			break;
			
		case 3:
		case 14:
		case 30:
		case 34:
		case 41:
		case 43:
			converter.mwSolLayout.setVisibility(View.VISIBLE);
			converter.densSoluteLayout.setVisibility(View.GONE);
			converter.densAllLayout.setVisibility(View.VISIBLE);
			break;

		case 4:
		case 13:
		case 31:
		case 40:
			converter.mwSolLayout.setVisibility(View.VISIBLE);
			converter.densSoluteLayout.setVisibility(View.GONE);
			converter.densAllLayout.setVisibility(View.GONE);
			break;

		case 12:
		case 21:
			converter.mwSolLayout.setVisibility(View.GONE);
			converter.densSoluteLayout.setVisibility(View.VISIBLE);
			converter.densAllLayout.setVisibility(View.GONE);
			break;
			
		case 23:
		case 32:
			converter.mwSolLayout.setVisibility(View.VISIBLE);
			converter.densSoluteLayout.setVisibility(View.VISIBLE);
			converter.densAllLayout.setVisibility(View.GONE);
			break;
			
		case 24:
		case 42:
			converter.mwSolLayout.setVisibility(View.VISIBLE);
			converter.densSoluteLayout.setVisibility(View.VISIBLE);
			converter.densAllLayout.setVisibility(View.VISIBLE);
			break;
		}

		// The activity is passed as a Runnable, so its run() executes on the handler's thread
		// after this click returns.
		converter.handler.post(converter);
	}
}
