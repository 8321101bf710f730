/*
 * Converts a typed temperature between nine scales, using exact Fraction arithmetic wherever
 * possible. Two buttons open the same unit list, and TemperatureUnitClickListener writes the
 * choice into fromIndex or toIndex. Every text edit, every loss of focus on the input and every
 * unit pick posts this activity to handler. run() then converts the input to Celsius, converts
 * that Celsius value to the target scale, and shows the numerator, the denominator and the decimal
 * value. Gas Mark is handled in both directions through Fahrenheit, with a logarithmic rule below
 * mark 1.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;
import com.quanovan.Fraction;

public class TemperatureActivity extends Activity implements TextWatcher, View.OnFocusChangeListener, 
								Runnable, View.OnClickListener {
	
	/**
	 * Text entries for value, denominator and unit output, 
	 * Popup spinners 
	 */
	private TextView valueText, denominatorText, resultText;
	private EditText inputField;
	TextView fromLabel, toLabel;
	
	Handler handler = new Handler();
	/**
	 * -1 means no unit has been chosen yet. Any other value indexes unitNames and unitSymbols,
	 * whose order must match the case numbers in run().
	 */
	int fromIndex = -1, toIndex = -1;
	private String[] unitNames = {"\u00b0C (Celsius)", "\u00b0F (Fahrenheit)", "K (Kelvin)", "\u00b0R, \u00b0Ra (Rankine)", "\u00b0De (Delisle)", "\u00b0N (Newton)", "\u00b0R\u00e9, \u00b0Re, \u00b0R (R\u00e9aumur)", "\u00b0R\u00f8 (R\u00f8mer)", "GM (Regulo Gas Mark)"};
			/**
			 * 0 C Celsius
			 * 1 F Fahrenheit
			 * 2 K Kelvin
			 * 3 Ra Rankine
			 * 4 De Delisle
			 * 5 N Newton
			 * 6 Re Réaumur 
			 * 7 °Rø Rømer
			 * 8 Gas Mark
			 * 
			 * C-K = C+273.15;
			   C-Ra = (C+273.15)*(9/5); ;
			   C-F = (C*(9/5))+32
			   C-De = (100 - C)*(3/2); 
			   C-N = C*(33/100);
			   C-Re = C*(4/5)
			   C-R = C*(21/40) + (15/2);
			 * */
	String[] unitSymbols = {"\u00b0C", "\u00b0F", "K", "\u00b0Ra", "\u00b0De", "\u00b0N", "\u00b0R\u00e9", "\u00b0R\u00f8", "GM"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			setContentView(LayoutRes.activity_temperature);
			// Adding Listener to select units to fields	
			Button fromButton = (Button) findViewById(ViewIds.btnCnvTempFrom);
			Button toButton = (Button) findViewById(ViewIds.btnCnvTempTo);
			
			// Both buttons share this activity as their listener, and onClick tells them apart by
			// view id.
			fromButton.setOnClickListener(this);
			toButton.setOnClickListener(this);
			
			//For value Updating with listener
			valueText = (TextView) findViewById(ViewIds.txtNumTemp);
			denominatorText = (TextView) findViewById(ViewIds.txtDenTemp);
			resultText = (TextView) findViewById(ViewIds.txtNormalTemp);
			fromLabel = (TextView) findViewById(ViewIds.txtTemplblIn);
			toLabel = (TextView) findViewById(ViewIds.txtTemplblOut);
			inputField = (EditText) findViewById(ViewIds.etTemp);
			inputField.setOnFocusChangeListener(this);
			inputField.addTextChangedListener(this);
			
	}
	
	public void onFocusChange(View v, boolean hasFocus) {
			if (hasFocus == false) 
				handler.post(this);
	}
			
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		
	}

	@Override
	public void afterTextChanged(Editable s) {
			// Every edit queues a fresh conversion on the handler instead of converting inside the
			// text callback.
			handler.post(this);
	}
	
	@Override
	public void run() {
		// The source unit is checked before the target, so only one prompt shows when both are
		// missing.
		if (fromIndex == -1) {
			Toast.makeText(this, "Please select Temperature unit to covert from", Toast.LENGTH_SHORT).show();
		} else if (toIndex == -1) {
			Toast.makeText(this, "Please select Temperature unit to covert to", Toast.LENGTH_SHORT).show();
		} else {
			try {
				Fraction tempr = Fraction.parse(inputField.getText().toString());
				// Each case here inverts the Celsius-to-unit formula used by the second switch.
				// For example, 212 °F gives (212-32)*5/9 = 100 °C.
				switch(fromIndex) {
						case 0:
								break;
						case 1:
								tempr = tempr.subtract(32).multiply(new Fraction(5, 9));
								break;
						case 2:
								tempr = tempr.subtract(new Fraction(27315, 100));
								break; 
						case 3: //° Ra
								tempr = tempr.subtract(new Fraction(49167, 100)).multiply(new Fraction(5, 9));
								break;
						case 4: //° De
								// Inverts De = (100-C)*3/2. For example, 150 De gives 150*2/3 =
								// 100, then 100-100 = 0, then negated, so 0 °C.
								tempr = tempr.multiply(new Fraction(2, 3)).subtract(100).negate();
								break;
						case 5: //° N
								tempr = tempr.multiply(new Fraction(100, 33));
								break;
						case 6: //°Ré
								tempr = tempr.multiply(new Fraction(5, 4));
								break;
						case 7: //°Rø
								// Inverts Rø = C*21/40 + 15/2, so the offset is removed before
								// scaling.
								tempr = tempr.subtract(new Fraction(15, 2)).multiply(new Fraction(40, 21));
								break; 
						case 8:
								// Marks below 1/4 are rejected. Marks below 1 are fractional and
								// map through log2(mark)+1. For example, 1/2 gives -1+1 = 0 and
								// then (0+10)*25 = 250 °F, while 1/4 gives 225 °F. Because this
								// path goes through a double, the result is no longer exact.
								if (tempr.compareTo(Fraction.QUARTER)<0) {
									Toast.makeText(this, "Gas Mark NO. must be \u2265 \u00bc", Toast.LENGTH_SHORT).show();
									return;
								}
								else if (tempr.compareTo(Fraction.ONE)<0) {
									tempr = new Fraction(Math.log(tempr.doubleValue()) / Math.log(2.0)).add(1);
								}
								tempr = tempr.add(10).multiply(25);
								// the Gas Mark is now in Fahrenheit, convert it on to Celsius
								tempr = tempr.subtract(32).multiply(new Fraction(5, 9));
								break;
						// An unknown index ends the run without changing the display.
						default:
								return;
				}
				// Converts the Celsius value from the first switch into the target unit.
				switch(toIndex) {
						case 0: 
								break;
						case 1: 
								tempr = tempr.divide(new Fraction(5, 9)).add(32);
								break;
						case 2: 
								tempr = tempr.add(new Fraction(27315, 100));
								break;
						case 3: //° Ra
								tempr = tempr.divide(new Fraction(5, 9)).add(new Fraction(49167, 100));
								break;
						case 4: //° De
								tempr = tempr.negate().add(100).divide(new Fraction(2, 3));
								break;
						case 5: //° N
								tempr = tempr.divide(new Fraction(100, 33));
								break;
						case 6: //°Ré
								tempr = tempr.divide(new Fraction(5, 4));
								break;
						case 7: //°Rø
								tempr = tempr.divide(new Fraction(40, 21)).add(new Fraction(15, 2));
								break; 
						// Works through Fahrenheit. Below 225 °F the value is rejected. Below 275
						// °F the mark is 2^(F/25-11); for example, 250 °F gives 2^-1 = 1/2. From
						// 275 °F up the mark is F/25-10; for example, 300 °F gives 2.
						case 8:
								tempr = tempr.divide(new Fraction(5, 9)).add(32);//Fahrenheit
								if (tempr.compareTo(new Fraction(225)) < 0) {
									Toast.makeText(this, "Gas Mark temperature must be \u2265 225 \u2109", Toast.LENGTH_SHORT).show();
									return;
								}
								else if (tempr.compareTo(new Fraction(275)) < 0) {
									tempr = new Fraction(Math.pow(2.0, tempr.divide(25).subtract(11).doubleValue())).reduce();
								}
								else tempr = tempr.divide(25).subtract(10);
								break;
						default:
								return;
				}
				// The exact result shows as a numerator over a denominator, followed by its
				// decimal value with the target symbol.
				valueText.setText(tempr.getNumerator().toString());
				denominatorText.setText(tempr.getDenominator().toString());
				resultText.setText("= " + tempr.doubleValue() + " " + unitSymbols[toIndex]);
				
			} catch (Exception e) {
				// Any failure during parsing or conversion resets all three outputs to the
				// resources for one and "= one".
				if (UnitUtils.isDebugMode(this)) e.printStackTrace();
				Toast.makeText(this, "Can't convert!", Toast.LENGTH_SHORT).show();
				valueText.setText(StringIds.one);
				denominatorText.setText(StringIds.one);
				resultText.setText(StringIds.equal_one);
			}
		}
	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		if (v.getId() == ViewIds.btnCnvTempFrom) 
			builder.setTitle("Convert from : select temperature unit");
		else 
			builder.setTitle("Convert to : select temperature unit");
		
		// The listener receives the clicked button, so it knows whether the chosen index is the
		// source or the target.
		builder.setItems(unitNames, new TemperatureUnitClickListener(this, v));
		builder.show();	
	}
	
}
