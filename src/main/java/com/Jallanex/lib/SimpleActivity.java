package com.Jallanex.lib;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class SimpleActivity extends Activity {

    /**
     * converter is static so SimpleKeyListener and SimpleClickListener can reach it through the
     * class. Each onCreate replaces it, so onDestroy tears its view down only while it is this
     * screen's. Each screen closes its own database.
     */
    static UnitConverter converter;
    private UnitDatabase database;
    autoComplete searchInput;
    private WebPanel views = new WebPanel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_simple);
        // show the unit group in the activity title
        setTitle(this.getTitle() + " : " + getIntent().getStringExtra("u_group"));

        // connect Database
        database = new UnitDatabase(this);
        // Opened before it is handed to UnitConverter and the search box.
        database.open();
        views.activity = this;
        views.progressBar = (ProgressBar) findViewById(ViewIds.pgLoad);
        views.webView = (WebView) findViewById(ViewIds.wv);
        views.container = (RelativeLayout) findViewById(ViewIds.wvPH);
        converter = new UnitConverter(views, database, getIntent().getStringExtra("u_group"), StringIds.How_to_use_simple, this);
        converter.requestAction(1);
        // auto complete box
        searchInput = (autoComplete) findViewById(ViewIds.actInput);
        searchInput.setSource(database, getIntent().getStringExtra("u_group"));
        searchInput.setOnKeyListener(new SimpleKeyListener(this));
        ((Button) findViewById(ViewIds.btnConvertSimple)).setOnClickListener(new SimpleClickListener(this));
    }

    //always destroy viewer on destroy activity
    @Override
    protected void onDestroy() {
        database.close();
        if (converter.host == views)
            converter.destroyView();
        super.onDestroy();
    }
}
