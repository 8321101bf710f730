/*
 * Routes navigation in the converter's web view. URLs with scheme c run converter actions chosen
 * by the act query parameter, and other schemes open through UnitUtils.openUrl. Each finished page
 * load hides the progress bar that run shows.
 */
package com.Jallanex.lib;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class ConverterWebViewClient extends WebViewClient {
	final UnitConverter converter;

	public ConverterWebViewClient(UnitConverter converter) {
		super();
		this.converter = converter;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		converter.host.progressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		// Links handled here return true so the web view does not load them itself. An unknown act
		// falls back to default loading.
		if (!uri.getScheme().equals("c"))
			UnitUtils.openUrl(url, converter.activity);
		else if ("home".equals(uri.getQueryParameter("act"))) {
			converter.Home();
		} else if ("ref".equals(uri.getQueryParameter("act"))) {
			converter.ref();
		} else if ("about".equals(uri.getQueryParameter("act"))) {
			converter.about();
		} else if ("changeInput".equals(uri.getQueryParameter("act"))) {
			// The four integers are the ones buildChangeList writes into its links. A non-numeric
			// value makes Integer.parseInt throw NumberFormatException.
			converter.changeInput(
					Integer.parseInt(uri.getQueryParameter("changeTo")),
					Integer.parseInt(uri.getQueryParameter("inputID")),
					Integer.parseInt(uri.getQueryParameter("fromID_ID")),
					Integer.parseInt(uri.getQueryParameter("notice_ID")));
		} else
			return super.shouldOverrideUrlLoading(view, url);
		return true;
	}
}
