package com.Jallanex.lib;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

public class WebPanel {
	public Activity activity;
	public RelativeLayout container;
	public ProgressBar progressBar;
	public WebView webView;

	public void showAbout() {
		webView.loadUrl("file:///android_asset/about.html");
	}

	/**
	 * Posts the load to the UI thread, where WebView must be used, so it can be called from any
	 * thread.
	 */
	public void showHtml(String intext) {
		activity.runOnUiThread(new HtmlLoader(this, intext));
	}
}
