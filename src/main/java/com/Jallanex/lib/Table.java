/*
 * Activity that shows the units of one group, named by the intent's "u_group" extra, as a
 * searchable expandable list next to a web panel. onCreate opens a UnitDatabase and passes it to
 * two objects, along with view holders filled from the layout: a UnitInfoView that draws the web
 * panel, and a UnitSearchTask that drives the search list. onDestroy closes the database and tears
 * both down. The holders are created in the constructor but only populated in onCreate.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/*-----------------------------------------------------------------
 * Table : view table activity class
 *-----------------------------------------------------------------
 */
public class Table extends Activity {

	private SearchViews tableViews;
	UnitInfoView homePresenter;
	private UnitSearchTask tableController;
	private UnitDatabase database;
	private WebPanel webHolder;

	public Table() {
		tableViews = new SearchViews();
		webHolder = new WebPanel();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		setContentView(LayoutRes.activity_table);

		// Appends the group to the current title: a title "Units" with group "Length" becomes
		// "Units : Length". If the extra is absent, getStringExtra returns null and the title ends
		// in "null".
		setTitle(getTitle() + " : " + getIntent().getStringExtra("u_group"));
		
		database = new UnitDatabase(this);
		database.open();

		tableViews.context = this;
		tableViews.clearButton = (ImageButton) findViewById(ViewIds.imgClearCET);
		tableViews.searchInput = (EditText) findViewById(ViewIds.cetSearch);
		tableViews.list = (ExpandableListView) findViewById(ViewIds.xlUnit);
		tableViews.countText = (TextView) findViewById(ViewIds.txtQureyRow);

		// initialise the web view
		webHolder.activity = this;
		webHolder.container = (RelativeLayout) findViewById(ViewIds.wvPH);
		webHolder.progressBar = (ProgressBar) findViewById(ViewIds.pgLoad);
		webHolder.webView = (WebView) findViewById(ViewIds.wv);

		// set home presenter
		homePresenter = new UnitInfoView(webHolder, database, getIntent()
				.getStringExtra("u_group"), this);

		// create controller
		tableController = new UnitSearchTask(tableViews, database, getIntent()
				.getStringExtra("u_group"));
		tableController.setListener(new SearchCallbacks(this));
		tableController.attachListeners();

		// show home page
		homePresenter.Home();

	}

	@Override
	protected void onDestroy() {

		database.close();
		homePresenter.destroyView();
		tableController.clearResults();

		super.onDestroy();
	}

}
