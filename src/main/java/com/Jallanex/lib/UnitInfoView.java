/*
 * Renders unit information pages into a WebPanel's WebView and reacts to navigation from those
 * pages. A request sets pendingAction, plus queryText and pendingId for a search, and then runs
 * this object. run() dispatches on the action: 1 shows the group's SI unit, 2 builds a search
 * table, 3 scrolls, 4 shows references and 5 shows the about page. Page scripts reach Home, ref
 * and about through the "c" bridge, and UnitWebViewClient routes "c" links to the same methods.
 * lastQuery holds the last search text, so repeating the same search only scrolls to the row.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.database.Cursor;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;

public class UnitInfoView implements Runnable {
	
	WebPanel container;
	private UnitDatabase database;
	Activity activity;
	private String unitGroup;
	/**
	 * Every page other than a search resets this, so returning to an earlier search rebuilds its
	 * table.
	 */
	private StringBuilder lastQuery = new StringBuilder();
	private StringBuilder queryText = new StringBuilder(" "); 

	/**
	 * -1 means nothing asked yet. run() leaves the last action in place, so that onPageFinished can
	 * still scroll once a search page has loaded.
	 */
	int pendingAction = -1;
	/**
	 * The _id of the row to scroll to, which is also the anchor name written in the search table.
	 */
	int pendingId = 0;
	
	public UnitInfoView (WebPanel container, UnitDatabase database, String unitGroup, Activity activity) {
		this.container = container;
		this.database = database;
		this.activity = activity;
		this.unitGroup = unitGroup;		
		container.webView.setWebViewClient(new UnitWebViewClient(this));
		container.webView.setWebChromeClient(new WebChromeClient());
		container.webView.getSettings().setJavaScriptEnabled(true);
		
		// exposes the @JavascriptInterface methods to page scripts under the name "c"
		container.webView.addJavascriptInterface(this, "c");
	}
	
	public void destroyView() { 
		container.webView.clearHistory();
		container.webView.removeAllViews();
		container.webView.removeAllViewsInLayout();
		// The WebView is detached from its parent layout before destroy(), so the layout never
		// holds a destroyed view.
		container.container.removeView(container.webView);
		container.webView.destroy();
	}

	/**
	 * run() reads pendingAction only when the posted call executes, so a second call before then
	 * replaces the first action.
	 */
	public void scheduleAction(int action) {
		pendingAction = action;
		container.webView.post(this);
	}

	public void postToView(Runnable r) { 
		container.webView.post(r); 
	}
	
	public void postDelayedToView(Runnable r, long delay) { 
		container.webView.postDelayed(r, delay); 
	}
	
	/**
	 * Unlike scheduleAction, this uses runOnUiThread, which runs at once when called on the UI
	 * thread and is queued otherwise.
	 */
	public void searchAndShow(String text, int id) {
		pendingAction = 2;
		queryText= new StringBuilder(text);
		pendingId = id; 
		activity.runOnUiThread(this);
	}
	
	@JavascriptInterface
	public boolean Home() {
		// Returns false once the action is queued, and true only if queuing threw.
		boolean ret=true;
		try {
			scheduleAction(1);
			ret=false;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}
	
	@JavascriptInterface
	public boolean ref() {
		boolean ret=true;
		try {
			scheduleAction(4);
			ret=false;
		} catch(Exception e) {
			e.printStackTrace();
		}
		return ret;
	}

	@JavascriptInterface
	public boolean about() {
		boolean ret=true;
		try {
			scheduleAction(5);
			ret=false;
		} catch(Exception e)  {
			if (UnitUtils.isDebugMode(activity)) e.printStackTrace();
		}
		return ret;
	}

	private void showReference() {
		lastQuery = new StringBuilder();
		setProgressValue(5);
		StringBuilder html =  new StringBuilder(container.activity.getResources().getString(StringIds.html));
		html.append(container.activity.getResources().getString(StringIds.TableHeader));
		setProgressValue(10);
		html.append(UnitUtils.buildReferences(container.activity));
		setProgressValue(70);
		container.showHtml(html.toString());
		setProgressValue(100);
	}

	/**
	 * Only the first row of the SI-unit query is read. Its name and description fill the page
	 * before the cursor closes.
	 */
	private void showUnitDetail() {
		lastQuery = new StringBuilder();
		StringBuilder html =  new StringBuilder(container.activity.getResources().getString(StringIds.html));
		setProgressValue(1);
		Cursor ct = database.querySiUnits(unitGroup);
		ct.moveToFirst();
		setProgressValue(12);
		html.append(container.activity.getResources().getString(StringIds.TableHeader));
		setProgressValue(19);
		html.append("<h1>").append(unitGroup).append(" units</h1><br>\n"); 
		html.append("<h2>SI or standard unit</h2><br><br>\n");
		setProgressValue(31);
		html.append("<b>").append(UnitUtils.encodeHtml(UnitUtils.getFullName(ct))).append("</b><br>\n");
		html.append("<p>"); 
		if (!ct.isNull(ct.getColumnIndex("description"))) 
			html.append(UnitUtils.toHtmlBreaks(UnitUtils.encodeHtml(UnitUtils.getString(ct, "description"))));
		html.append("</p><br>\n");
		ct.close();
		setProgressValue(60);
		html.append(container.activity.getResources().getString(StringIds.Footer));
		setProgressValue(70);
		container.showHtml(html.toString()); 
		setProgressValue(100);
	}

	public void run() {
			// Progress is reset and the bar shown before every action. scrollToAnchor and
			// onPageFinished hide it again.
			container.progressBar.setProgress(0);
			container.progressBar.setVisibility(View.VISIBLE);
			// Any unset or unknown action, including the initial -1, falls back to the SI unit
			// detail page.
			switch(pendingAction) {
			case 1:
				this.showUnitDetail();
				break;
			case 2: 
				this.showSearch(queryText.toString()); 
				break;
			case 3: 
				this.scrollToAnchor(pendingId); 
				break;
			case 4: 
				this.showReference(); 
				break;
			case 5: 
				this.container.showAbout(); 
				break;
			default:
				this.showUnitDetail();
			}
	}

	final void scrollToAnchor(int id) {
		container.progressBar.setVisibility(View.VISIBLE);
		setProgressValue(98);
		// Scrolls by loading the script URL that UnitUtils builds from the id, without rebuilding
		// the page.
		container.webView.loadUrl(UnitUtils.scrollToAnchorScript(Integer.toString(id)));
		setProgressValue(100);
		container.progressBar.setVisibility(View.GONE);
	}
	
	private void showSearch(String text) {
		// Repeating the last search text skips the query and HTML build and only scrolls to
		// pendingId.
		if (lastQuery.toString().equals(text)) {
			this.scrollToAnchor(pendingId);
		} else {
			lastQuery = new StringBuilder(text);
			StringBuilder html =  new StringBuilder(container.activity.getResources().getString(StringIds.html));
			setProgressValue(2);
			html.append(container.activity.getResources().getString(StringIds.TableHeader));
			html.append("<h1>").append(unitGroup).append(" units</h1><br>\n");
			html.append("<h2>").append(UnitUtils.encodeHtml(text)).append("</h2><br><br>\n");
			setProgressValue(9);
			Cursor ct = database.querySiUnits(unitGroup);
			ct.moveToFirst();
			// The SI unit's first abbreviation or name part, with a leading space, labels the last
			// header and both value lines in each row.
			StringBuilder baseName = new StringBuilder(UnitUtils.encodeHtml(" "+UnitUtils.getAbbrOrFullNamePart(ct, 0))); 
			ct.close();
			setProgressValue(12);
			html.append("<table border=\"1\" cellspacing=\"0\" cellpadding=\"1\">");
			html.append("<tr><th>Unit</th><th>Abbr.</th><th>relative</th><th>relative to").append (baseName.toString()).append ("</th><th>Description</th></tr>\n");
			setProgressValue(15);
			Cursor c = database.queryByGroupAndSystem(unitGroup, text);
			while (c.moveToNext()) {
				// The anchor name is the row's _id, so scrollToAnchor(id) can scroll to it.
				html.append("<tr><td><a name=\"").append(UnitUtils.getString(c, "_id")).append("\">").append(UnitUtils.getString(c, "full_name")).append("</a></td>");
				if (c.isNull(c.getColumnIndex("abbr"))) 
					html.append("<td></td>");
				else html.append("<td class=\"mid\">").append(UnitUtils.encodeHtml(UnitUtils.getString(c, "abbr"))).append("</td>"); 
				// The relative column is built from the row's own _id and its conv_to unit.
				html.append("<td class=\"r\">").append(UnitUtils.encodeHtml(UnitConverter.buildValueLabel(c.getInt(c.getColumnIndex("_id")), c.getInt(c.getColumnIndex("conv_to")), database, activity).toString())).append("</td>"); 	
				html.append("<td class=\"r\">").append(" = ").append(UnitUtils.encodeHtml(UnitUtils.getFractionText(c))).append(" ").append (baseName.toString()).append("<br>").append (" = ").append(UnitUtils.getString(c, "value")).append(" ").append(baseName.toString()).append("</td>"); 			
				if (c.isNull(c.getColumnIndex("description"))) 
					html.append("<td></td>");
				else 	html.append("<td>").append(UnitUtils.encodeHtml(UnitUtils.getString(c, "description"))).append("</td>"); 
				html.append("</tr>\n"); 
			}
			c.close();
			setProgressValue(61);
			baseName.setLength(0);
			html.append("</table><br><i>* Abbr. is unit&apos;s abbreviation.</i><br><br>\n");
			html.append(container.activity.getResources().getString(StringIds.Footer)); 
			setProgressValue(68);
			container.showHtml(html.toString());
			// Progress stops at 96 here. onPageFinished hides the bar, and because pendingAction
			// is still 2, it scrolls to pendingId once the page has loaded.
			setProgressValue(96);
		}
	}
	
	private void setProgressValue(int progress) {
		container.progressBar.setProgress(progress);
	}
}
