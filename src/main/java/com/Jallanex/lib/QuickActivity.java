/*
 * Sets up the quick-conversion screen for the unit group named by the intent's u_group extra. It
 * opens a per-screen unit database, fills a WebPanel with the help views and replaces the shared
 * static converter. The three buttons get listeners that pick the source unit, pick the target
 * unit and run the conversion, all working through that converter's unit id and quantity lists.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.quanovan.Fraction;

public class QuickActivity extends Activity {
	/**
	 * converter is static so the listener classes can reach it; each onCreate replaces it. Each
	 * screen keeps its own database.
	 */
	UnitDatabase unitDb;
	static UnitConverter converter;
	private WebPanel panel = new WebPanel();
	TextView toUnitText;
	TextView fromUnitText;
	EditText valueInput;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(LayoutRes.activity_quick);
		// A missing u_group extra shows up as the text null in the title, since string
		// concatenation renders a null reference that way.
		this.setTitle(this.getTitle() + " : "
				+ this.getIntent().getStringExtra("u_group"));
		unitDb = new UnitDatabase(this);
		unitDb.open();
		panel.activity = this;
		panel.container = (RelativeLayout) this.findViewById(ViewIds.wvPH);
		panel.progressBar = (ProgressBar) this.findViewById(ViewIds.pgLoad);
		panel.webView = (WebView) this.findViewById(ViewIds.wv);

		converter = new UnitConverter(panel, unitDb, this.getIntent()
				.getStringExtra("u_group"), StringIds.How_to_use_quick, this);
		converter.requestAction(1);
		// Slot 0 must exist before any listener calls set(0, ...), which would otherwise throw; id
		// 0 marks the source unit as not yet chosen.
		converter.unitIds.add(0);
		converter.quantities.add(Fraction.ZERO);
		fromUnitText = (TextView) this.findViewById(ViewIds.txtQuickUnit);
		toUnitText = (TextView) this.findViewById(ViewIds.txtConvTo);
		valueInput = (EditText) this.findViewById(ViewIds.etQuickValue);

		((Button) this.findViewById(ViewIds.btnQConvFrom))
				.setOnClickListener(new FromUnitClickListener(this));

		((Button) this.findViewById(ViewIds.btnConvTo))
				.setOnClickListener(new ToUnitClickListener(this));

		((Button) this.findViewById(ViewIds.btnConvert))
				.setOnClickListener(new ConvertClickListener(this));
	}

	/**
	 * The converter's view is torn down only while the shared converter is this screen's.
	 */
	@Override
	protected void onDestroy() {
		unitDb.close();
		if (converter.host == panel)
			converter.destroyView();
		super.onDestroy();
	}
}
