/*
 * A dialog for searching and picking a unit in one group. UnitSearchTask drives the search views,
 * PickerBridge turns a pick into a UnitChoiceListener call, and Cancel clears the results before
 * closing.
 */
package com.Jallanex.lib;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

public class UnitPickerDialog extends Dialog {
	private SearchViews mUI;
	UnitChoiceListener listener = null;
	UnitDatabase database;

	UnitSearchTask controller;

	private String unitGroup;

	public UnitPickerDialog(Context context, UnitDatabase db, String unitGroup) {
		super(context);
		this.database = db;
		mUI = new SearchViews();
		mUI.context = context;
		this.unitGroup = unitGroup;
	}

	public void setListener(UnitChoiceListener listener) {
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Runs before setContentView, since Android requires window features to be requested
		// before content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(LayoutRes.dialog_change_unit);

		mUI.clearButton = (ImageButton) findViewById(ViewIds.imgClearCET);
		mUI.searchInput = (EditText) findViewById(ViewIds.cetSearch);
		mUI.list = (ExpandableListView) findViewById(ViewIds.xlUnit);
		mUI.countText = (TextView) findViewById(ViewIds.txtQureyRow);

		// Created only after the views are found, because it receives mUI.
		controller = new UnitSearchTask(mUI, this.database, unitGroup);

		// Attach controls.
		((Button) findViewById(ViewIds.btnCancel))
				.setOnClickListener(new CancelClickListener(this));

		// The bridge is set before attachListeners. Without a listener from setListener, a pick
		// only dismisses the dialog.
		controller.setListener(new PickerBridge(this));
		controller.attachListeners();

	}
}
