/*
 * Converts a whole number typed in one base into another base. Both bases start at 0 and are set
 * through a 35-item dialog handled by BaseSelectListener. Text edits, base picks and the capital
 * checkbox all post this activity on the shared handler, so run() recomputes the output after each
 * change. run() parses the input with BigInteger in the source radix and prints it in the target
 * radix; it clears the output when a base is unset, the input is empty or parsing fails.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigInteger;

public class BaseConverterActivity extends Activity implements TextWatcher,
		View.OnClickListener, Runnable {

	Handler handler = new Handler();
	/**
	 * Zero means no base chosen yet; run() treats any value outside 2..36 as unset and clears the
	 * output.
	 */
	int toBase = 0;
	int fromBase = 0;
	TextView toBaseLabel;
	TextView fromBaseLabel;
	private EditText fromInput;
	private EditText toOutput;
	private CheckBox capitalCheck;

	@Override
	public void afterTextChanged(Editable s) {
		// The conversion is deferred to run() through the handler instead of being done inside the
		// watcher.
		handler.post(this);
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

		// Warns before each edit while a base is missing; the edit still goes through, and run()
		// then clears the output.
		if (fromBase < 2) {
			Toast.makeText(this, "Select Base to convert from",
					Toast.LENGTH_SHORT).show();
		} else if (toBase < 2) {
			Toast.makeText(this, "Select Base to convert to", Toast.LENGTH_SHORT)
					.show();
		}

	}

	@Override
	public void onClick(View v) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(this);

		if (v.getId() == ViewIds.btnFromBase) {
			dialog.setTitle("Convert from : select base");
		} else {
			dialog.setTitle("Convert to : select base");
		}
		// Item i is labelled Base i+2, so the 35 items cover bases 2 to 36; BaseSelectListener
		// adds the 2 back.
		CharSequence strings[] = new CharSequence[35];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = "Base " + (i + 2);
		}

		dialog.setItems(strings, new BaseSelectListener(this, v));
		dialog.show();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(LayoutRes.activity_base);

		fromBaseLabel = (TextView) findViewById(ViewIds.txtFromBase);
		toBaseLabel = (TextView) findViewById(ViewIds.txtToBase);
		toOutput = (EditText) findViewById(ViewIds.etBaseTo);
		capitalCheck = (CheckBox) findViewById(ViewIds.chkCapital);
		fromInput = (EditText) findViewById(ViewIds.etBaseFrom);
		fromInput.addTextChangedListener(this);

		((Button) findViewById(ViewIds.btnFromBase)).setOnClickListener(this);
		((Button) findViewById(ViewIds.btnToBase)).setOnClickListener(this);
		capitalCheck.setOnCheckedChangeListener(new CapitalCheckListener(this));
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void run() {
		// both bases must lie in the radix range BigInteger supports (2..36)
		if (fromBase >= Character.MIN_RADIX && fromBase <= Character.MAX_RADIX
				&& toBase >= Character.MIN_RADIX && toBase <= Character.MAX_RADIX
				&& fromInput.length() != 0) {
			try {
				// Example: input 255 from base 10 to base 16 gives ff, or FF when the box is
				// checked.
				if (capitalCheck.isChecked()) {
					toOutput.setText(new BigInteger(fromInput.getText()
							.toString(), fromBase)
							.toString(toBase).toUpperCase());
				} else {
					toOutput.setText(new BigInteger(fromInput.getText()
							.toString(), fromBase)
							.toString(toBase));
				}
			} catch (Exception e) {
			
				if (UnitUtils.isDebugMode(this)) {
					e.printStackTrace();
				}
				Toast.makeText(this, "Can't convert!", Toast.LENGTH_SHORT)
						.show();
				toOutput.setText("");
			}
		} else {
			toOutput.setText("");
		}

	}

}
