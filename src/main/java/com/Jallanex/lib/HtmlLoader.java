/*
 * Runnable that renders an HTML string in the panel's WebView, using the about page's asset URL as
 * base so relative references resolve against the assets; WebPanel.showHtml runs it on the UI
 * thread.
 */
package com.Jallanex.lib;

class HtmlLoader implements Runnable {
	final WebPanel panel;
	final String html;

	HtmlLoader(WebPanel panel, String html) {
		this.panel = panel;
		this.html = html;
	}

	@Override
	public void run() {
		panel.webView.loadDataWithBaseURL("file:///android_asset/about.html", html, panel.activity
				.getResources().getString(StringIds.mime),
				panel.activity.getResources().getString(StringIds.encode), null);
	}
}
