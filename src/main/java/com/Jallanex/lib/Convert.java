package com.Jallanex.lib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*-----------------------------------------------------------------
 * Convert : Conversion Activity class
 *-----------------------------------------------------------------
 */
public class Convert extends Activity {
	private WebPanel webHolder = new WebPanel();
	TextView fromUnitText, toUnitText, indexText;
	EditText valueInput;
	Button updateButton, deleteButton;
	/**
	 * converter is static, so every Convert instance shares it, and each call to initViews
	 * replaces it. Each screen keeps its own database.
	 */
	UnitDatabase database;
	static UnitConverter converter;
	RowAdapter rowAdapter;

	int selectedUnitId = 0, selectedIndex = 0;

	private void initViews() {

		// The database is opened before the converter is built, because the converter receives it.
		database = new UnitDatabase(this);
		database.open();

		// initialise the web view

		webHolder.activity = this;
		// All three web views are placed in the panel before the panel is handed to the converter.
		webHolder.progressBar = (ProgressBar) findViewById(ViewIds.pgLoad);
		webHolder.webView = (WebView) findViewById(ViewIds.wv);
		webHolder.container = (RelativeLayout) findViewById(ViewIds.wvPH);
		
		indexText = (TextView) findViewById(ViewIds.txtRowID);

		// use the unit converter to setup the initial view
		converter = new UnitConverter(webHolder, database,
				getIntent().getStringExtra("u_group"),
				StringIds.How_to_use_advance, this);

		// This runs before the list adapter and the buttons exist, so the requested action cannot
		// depend on them.
		converter.requestAction(1);

		rowAdapter = new RowAdapter(this, this);
		ListView fromRowList = (ListView) findViewById(ViewIds.lvFrom);
		fromRowList.setAdapter(rowAdapter);

		fromUnitText = (TextView) findViewById(ViewIds.txtUnit);
		valueInput = (EditText) findViewById(ViewIds.etValue);

		// setup the Add button
		Button button = (Button) findViewById(ViewIds.btnAdd);
		// Each listener is given this activity and reaches the views through the fields set above.
		button.setOnClickListener(new AddRowListener(this));

		updateButton = (Button) findViewById(ViewIds.btnEdit);
		updateButton.setOnClickListener(new UpdateRowListener(this));
		deleteButton = (Button) findViewById(ViewIds.btnDel);
		deleteButton.setOnClickListener(new DeleteRowListener(this));
		Button unitLst = (Button) findViewById(ViewIds.btnUnit);
		unitLst.setOnClickListener(new FromUnitPickerListener(this));

		toUnitText = (TextView) findViewById(ViewIds.txtConvTo);

		Button convToRowList = (Button) findViewById(ViewIds.btnConvTo);
		convToRowList.setOnClickListener(new ToUnitPickerListener(this));

		Button convert = (Button) findViewById(ViewIds.btnConvert);
		convert.setOnClickListener(new ConvertRowsListener(this));

		fromRowList.setOnItemClickListener(new RowSelectListener(this));

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(LayoutRes.activity_convert);
				
		// getStringExtra returns null when u_group is absent, and string concatenation then shows
		// the text "null" in the title.
		setTitle(getTitle() + " : " + getIntent().getStringExtra("u_group"));

		initViews();

	}

	/**
	 * The database is closed and, while the shared converter is this screen's, its view torn down
	 * before super.onDestroy runs.
	 */
	protected void onDestroy() {

		database.close();
		if (converter.host == webHolder)
			converter.destroyView();

		super.onDestroy();
	}

	protected void onPause() {

		super.onPause();
	}

}
