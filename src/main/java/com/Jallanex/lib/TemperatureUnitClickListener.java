/*
 * Stores the picked list position in toIndex when the dialog came from btnCnvTempTo and in
 * fromIndex otherwise. It labels the choice with its symbol and posts the activity so run()
 * converts again.
 */
package com.Jallanex.lib;

import android.content.DialogInterface;
import android.view.View;

class TemperatureUnitClickListener implements DialogInterface.OnClickListener {

		final TemperatureActivity converter;
		final View view;
		
		TemperatureUnitClickListener(TemperatureActivity converter, View view) {
			this.converter = converter;
			this.view = view;
		}
		
	    public void onClick(DialogInterface dialog, int id) {
	    	if (view.getId() == ViewIds.btnCnvTempTo) {
	    		converter.toIndex = id;
	    		converter.toLabel.setText("Convert to : "+converter.unitSymbols[id]);
	    	} else {
	    		converter.fromIndex = id;
	    		converter.fromLabel.setText("Convert from : "+converter.unitSymbols[id]);
	    	}
	    	converter.handler.post(converter);
	    }
	    
}
