/*
 * Feeds WebView page events back to its UnitInfoView. After every page load, it scrolls to
 * pendingId if the last action was a search or a scroll, and then hides the progress bar. Links
 * whose scheme is not "c" open outside the view. A "c" link whose act query parameter is home, ref
 * or about calls the matching owner method.
 */
package com.Jallanex.lib;

import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class UnitWebViewClient extends WebViewClient {
	final UnitInfoView owner;
	
	public UnitWebViewClient(UnitInfoView owner) {
		this.owner = owner;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		if (owner.pendingAction==3|| owner.pendingAction==2) owner.scrollToAnchor(owner.pendingId);
		owner.container.progressBar.setVisibility(View.GONE);
		super.onPageFinished(view, url);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Uri uri = Uri.parse(url);
		if (!uri.getScheme().equals("c")) {
			UnitUtils.openUrl(url, owner.activity);
			return true;
		}
		else if ("home".equals(uri.getQueryParameter("act"))) {
			owner.Home();
			return true;
		}
		else if ("ref".equals(uri.getQueryParameter("act"))) {
			owner.ref();
			return true;
		}
		else if ("about".equals(uri.getQueryParameter("act"))) {
			owner.about();
			return true;
		}
		else return super.shouldOverrideUrlLoading(view, url);
	}
}
