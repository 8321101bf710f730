/*
 * Turns a typed conversion request into an HTML page in the host's web view, and also renders the
 * guide, reference and about pages. Each page request stores an action code and posts this object
 * to the web view, so run builds pages on that view's thread. Page links come back either through
 * the JavaScript interface named c or as c: scheme URLs caught by ConverterWebViewClient.
 * parseInput fills tokens, quantities, unitIds, targetId and notices. buildConvertPage reads these
 * fields, and changeInput edits them in place, so choosing among ambiguous units rebuilds the page
 * without parsing again. Static helpers format fractions for other screens.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.quanovan.Fraction;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;

public class UnitConverter implements Runnable {
	WebPanel host;
	private UnitDatabase db;
	private StringBuilder input;
	/**
	 * quantities and unitIds match by index: unitIds[i] is the unit of quantities[i]. An id of 0
	 * stands for a token that matched no unit, so the later units keep their positions.
	 */
	public ArrayList<Fraction> quantities = new ArrayList<Fraction>();
	public ArrayList<Integer> unitIds = new ArrayList<Integer>();
	/**
	 * 0 means no target unit, and buildConvertPage then asks the user to pick one.
	 */
	public int targetId = 0;
	/**
	 * Tokens in reading order. Change-list links and changeInput address them by index, so they
	 * stay unchanged until the next parse.
	 */
	private ArrayList<String> tokens = new ArrayList<String>();
	/**
	 * HTML fragments listed under Notice!; change-list links replace entries by index.
	 */
	private ArrayList<String> notices = new ArrayList<String>();
	private String unitGroup;
	private int guideTextId = StringIds.How_to_use_simple;
	/**
	 * Action code read by run; -1 and 1 both fall to the user guide.
	 */
	private int action = -1;
	Activity activity;

	/**
	 * Installs ConverterWebViewClient so that c: links reach this object. It also enables
	 * JavaScript and registers this object under the name c, which the change-list onclick
	 * handlers call.
	 */
	public UnitConverter(WebPanel host, UnitDatabase database,
			String unitGroup, int guideTextId, Activity activity) {
		this.host = host;
		this.db = database;
		this.activity = activity;
		this.guideTextId = guideTextId;
		this.host.webView.setWebViewClient(new ConverterWebViewClient(this));
		this.host.webView.getSettings().setJavaScriptEnabled(true);
		this.host.webView.addJavascriptInterface(this, "c");
		this.unitGroup = unitGroup;
	}

	@JavascriptInterface
	public boolean Home() {
		boolean err = true;
		try {
			requestAction(1); // User guide.
			err = false;
		} catch (Exception ex) {
			if (UnitUtils.isDebugMode(activity))
				ex.printStackTrace();
		}
		return err;
	}

	/**
	 * Detaches the web view from its container before destroying it; the view is not usable
	 * afterwards.
	 */
	public void destroyView() {
		host.webView.clearHistory();
		host.container.removeView(host.webView);
		host.webView.removeAllViews();
		host.webView.destroy();
	}

	/**
	 * Only one pending action is kept. If another request arrives before the posted run executes,
	 * both posts run the later action.
	 */
	public void requestAction(int action) {
		this.action = action;
		host.webView.post(this);
	}

	/**
	 * Each edit posts a full parse and page build, and an empty field shows the guide instead.
	 */
	public void onInputChanged(Editable s) {
		
		if (s.length() > 0) {
			// input keeps the trimmed text for parseInput, which reads it later on the web view's
			// thread.
			input = new StringBuilder(s.toString().trim());
			action = 4; // Parse input and build the convert page.
			host.webView.post(this);
		} else {
			action = 1; // User guide.
			host.webView.post(this);
		}

	}

	// Post a task to the host's message loop.
	public void post(Runnable r) {
		host.webView.post(r);
	}

	public void postDelayed(Runnable r, long delay) {
		host.webView.postDelayed(r, delay);
	}

	@JavascriptInterface
	public boolean about() {
		boolean err = true;
		try {
			requestAction(5); // About page.
			err = false;
		} catch (Exception ex) {
			if (UnitUtils.isDebugMode(activity))
				ex.printStackTrace();
		}
		return err;
	}

	// ///////////////////////////////////////////////////////////////
	// Simplified parser.
	private void parseInput() {
		// Works in two passes. The first scans words right to left and merges them into tokens;
		// the second resolves tokens into quantities, units and the target. Example: "2 ft 3 in to
		// m" becomes tokens [2, ft, 3, in, =, m].
		setProgress(0);
		String s = input.toString();
		s = s.replace(" / ", "/"); // Avoid quantities separated while parsed.
									// Ex. (1/5 $) will be parsed as ($) and
									// (1/5).
		String[] p = s.split("\\s+");

		// Parse and group numerators and denominators into expression list.
		tokens.clear();
		setProgress(1);
		boolean numOnly = true;
		// Scanning from the right lets each word join the number or unit name already collected
		// after it. numOnly is true at the start and after a number or a to/in/= separator, so the
		// next word starts a new token.
		for (int i = p.length - 1; i >= 0; i--) {
			try {
				Fraction num = Fraction.parse(p[i]);
				// A negative number always starts its own token, and the second pass then combines
				// it with the number that follows.
				if (num.signum() < 0 && numOnly) {
					tokens.add(p[i]);
				} else if (tokens.size() > 0 && numOnly) {
					if (tokens.get(tokens.size() - 1).contains("/")) {
						tokens.set(tokens.size() - 1, p[i] + " "
								+ tokens.get(tokens.size() - 1));
					} else {
						tokens.set(tokens.size() - 1,
								p[i] + tokens.get(tokens.size() - 1));
					}
				} else {
					tokens.add(p[i]);
				}
				numOnly = true;
			} catch (NumberFormatException ex) {
				// to, in, = and =? mark the target only when exactly one token, the target unit,
				// lies to their right. Anywhere else they are read as unit words.
				if ((p[i].equalsIgnoreCase("to") || p[i]
						.equalsIgnoreCase("in")
						|| p[i].equalsIgnoreCase("=") || p[i]
							.equalsIgnoreCase("=?")) && tokens.size() == 1) {
					tokens.add("=");
					numOnly = true;
				} else if (p[i].equalsIgnoreCase("?") || p[i].equalsIgnoreCase("+")
						|| p[i].equalsIgnoreCase("with")
						|| p[i].equalsIgnoreCase("and")
						|| p[i].equalsIgnoreCase("add")
						|| p[i].equalsIgnoreCase("plus")
						|| p[i].equalsIgnoreCase(",")
						|| p[i].equalsIgnoreCase("&")) {
					// continue leaves numOnly unchanged.
					continue; // Ignore
				} else {
					if (numOnly) {
						tokens.add(p[i]);
					} else {
						// Consecutive words form one multi-word unit name, e.g. "fl oz".
						tokens.set(tokens.size() - 1,
								p[i] + " " + tokens.get(tokens.size() - 1));
					}
					// A unit as the leftmost word means no quantity came before it, so "ft to m"
					// parses as [1, ft, =, m].
					if (i == 0) {
						// Append 1 at first to avoid 1 units to be ignored.
						tokens.add("1");
					}
					numOnly = false;
				}
			}
		}
		// Tokens were collected right to left, and reversing restores reading order for the
		// index-based links.
		Collections.reverse(tokens);
		if (UnitUtils.isDebugMode(activity))
			Log.i("input", tokens.toString());
		setProgress(20);

		// The second pass resets every result so a new parse keeps nothing from the previous
		// input.
		targetId = 0;
		quantities.clear();
		unitIds.clear();
		notices.clear();
		Cursor cur;
		boolean fetchTarget = false;
		boolean addOpe = false; // Addition operation.
		for (int i = 0; i < tokens.size(); i++) {
			try {
				// Quantity.
				Fraction num = Fraction.parse(tokens.get(i));
				// A number right after a number folds into the previous quantity. A positive
				// number after a negative quantity is subtracted, so tokens -1 and 1/2 give -3/2.
				if (addOpe) {
					if (num.signum() > 0
							&& quantities.get(quantities.size() - 1)
									.signum() < 0)
						quantities.set(quantities.size() - 1, quantities
								.get(quantities.size() - 1).subtract(num));
					else
						quantities.set(quantities.size() - 1, quantities
								.get(quantities.size() - 1).add(num));
				} else {
					quantities.add(num);
				}
				addOpe = true;
			} catch (NumberFormatException ex) {
				// Not a number.
				if (tokens.get(i).equals("=")) {
					// Switch to fetch target.
					fetchTarget = true;
				} else {
					// Tries an exact name match first, then a broader search in the group;
					// changeInput repeats this lookup so its list matches.
					cur = db.searchByName(tokens.get(i), unitGroup);
					if (!cur.moveToFirst()) {
						cur.close();
						cur = db.searchInGroup(tokens.get(i), unitGroup);
					}
					if (!cur.moveToFirst()) {
						// Report not found unit.
						notices.add(UnitUtils.toHtmlBreaks(UnitUtils
								.encodeHtml("Can't interpret \"" + tokens.get(i)
										+ "\".\n")));
						if (!fetchTarget) {
							// Insert null ID to prevent later unit remove from
							// list.
							unitIds.add(0);
						} else {
							// An unmatched target leaves targetId at 0, and buildConvertPage then
							// asks for a target.
							targetId = 0;
						}
					} else {
						// The cursor's first row is the default choice.
						if (fetchTarget) {
							targetId = UnitUtils.getInt(cur, "_id");
						} else {
							unitIds.add(UnitUtils.getInt(cur, "_id"));
						}
						// Notice user that choosing units have alternate
						// selections.
						if (cur.getCount() > 1) {
							// The notice index passed is notices.size() before the add, which is
							// the index this notice receives. A quantities index of -1 marks the
							// target.
							if (fetchTarget)
								notices.add(buildChangeList(
										UnitUtils.getInt(cur, "_id"), i,
										cur, -1, notices.size()));
							else
								notices.add(buildChangeList(
										UnitUtils.getInt(cur, "_id"), i,
										cur, unitIds.size() - 1,
										notices.size()));
						}
					}
					cur.close();
					// A unit ends a quantity, so the next number starts a new quantity instead of
					// adding.
					addOpe = false;
				}
			}
		}

		setProgress(40);
	}

	/**
	 * Replaces the chosen unit for one token, redraws that token's notice with the new choice as
	 * heading, and queues a rebuild without parsing again. The arguments are the ones
	 * buildChangeList embeds, and indexInQuantities -1 selects the target. Returns false on
	 * success, so the onclick handler returns false and the link is not followed. Any exception
	 * returns true, and the browser then follows the c: link to ConverterWebViewClient, which
	 * calls this method again.
	 */
	@JavascriptInterface
	public synchronized boolean changeInput(int changedID, int indexInToken,
			int indexInQuantities, int indexInNotices) {
		boolean err = true;
		try {
			setProgress(10);
			if (indexInQuantities == -1)
				targetId = changedID;
			else
				unitIds.set(indexInQuantities, changedID);
			setProgress(25);

			// The same lookup as parseInput: exact name first, then the group search.
			Cursor cur = db.searchByName(tokens.get(indexInToken), unitGroup);
			if (!cur.moveToFirst()) {
				cur.close();
				cur = db.searchInGroup(tokens.get(indexInToken), unitGroup);
			}
			notices.set(
					indexInNotices,
					buildChangeList(changedID, indexInToken, cur,
							indexInQuantities, indexInNotices));
			cur.close();
			setProgress(35);
			requestAction(3); // Rebuild the convert page.
			err = false;

		} catch (Exception ex) {
		}
		return err;
	}

	/**
	 * Renders one notice for an ambiguous token. The cursor row whose _id equals changedID becomes
	 * a boxed heading placed before the list, and every other row becomes a link that switches to
	 * it. Each link carries the same four indexes in a c: URL and in an onclick call, so either
	 * route reaches changeInput.
	 */
	private String buildChangeList(int changedID, int indexInToken,
			Cursor ambiguousList, int indexInQuantities, int indexInNotices) {
		StringBuilder buf = new StringBuilder("<ol>\n");
		// Rewinds the cursor, which callers leave on its first row.
		ambiguousList.moveToPosition(-1);
		// Find name from list.
		while (ambiguousList.moveToNext()) {
			if (UnitUtils.getInt(ambiguousList, "_id") == changedID) {
				StringBuilder head = new StringBuilder(UnitUtils.encodeHtml("Interprets \""
						+ tokens.get(indexInToken) + "\" as "));
				head.append("<b>");
				head.append(UnitUtils.encodeHtml(UnitUtils
						.getFullName(ambiguousList)
						+ " in "
						+ UnitUtils.getString(ambiguousList, "u_sys")
						+ ": "
						+ UnitUtils.getString(ambiguousList,
								"u_sub_sys") + "\n"));
				head.append("</b>");
				head = new StringBuilder(UnitUtils.toHtmlBreaks(head.toString()));
				head.insert(0,
						"<div style=\"border:solid thin #732100;"
								+ "background-color:#fff6ed\">");
				// Inserting at 0 puts the heading above the <ol>; its opening div is closed after
				// the list.
				buf.insert(0, head.toString());
			} else {
				buf.append("<li> Change to <a href=\"");
				Uri.Builder ub = new Uri.Builder()
						.scheme("c")
						.path("/android_asset/about.html")
						.appendQueryParameter("act", "changeInput")
						.appendQueryParameter("changeTo",
								UnitUtils.getString(ambiguousList, "_id"))
						.appendQueryParameter("inputID",
								Integer.toString(indexInToken))
						.appendQueryParameter("fromID_ID",
								Integer.toString(indexInQuantities))
						.appendQueryParameter("notice_ID",
								Integer.toString(indexInNotices));
				buf.append(ub.build().toString()).append("\"");
				//Run javascript.
				buf.append(" onclick=\"")
						.append("return c.changeInput(")
						.append(UnitUtils.getString(ambiguousList, "_id"))
						.append(",")
						.append(indexInToken)
						.append(",")
						.append(indexInQuantities)
						.append(",")
						.append(indexInNotices)
						.append(");\"");

				buf.append(">");
				buf.append(UnitUtils.encodeHtml(UnitUtils
						.getFullName(ambiguousList)));
				buf.append(" in ");
				buf.append(UnitUtils.encodeHtml(UnitUtils.getString(
						ambiguousList, "u_sys")));
				buf.append(": ");
				buf.append(UnitUtils.encodeHtml(UnitUtils.getString(
						ambiguousList, "u_sub_sys")));
				buf.append("</a></li>\n");
			}
		}
		buf.append("</ol>");
		buf.append("</div><br>\n");
		return buf.toString();
	}

	// ///////////////////////////////////////////////////////////////
	// HTML page build methods
	private void buildConvertPage() {
		// Builds the result page from the fields parseInput set. Each unit found adds its quantity
		// times its cursor fraction to sum, and the result is sum divided by the target's
		// fraction. For example, quantities 2 and 3 with fractions 1/2 and 1/4 sum to 7/4, and a
		// target fraction of 1/4 gives 7. The solution table shows each step in the group's SI
		// unit.
		setProgress(41);
		StringBuilder htm = new StringBuilder(host.activity.getResources()
				.getString(StringIds.html));
		Cursor cur;
		// Sum of quantities(si units).
		Fraction sum = Fraction.ZERO;

		htm.append(host.activity.getResources().getString(
				StringIds.ConvertHeader));// header
		htm.append("<h1>Convert units</h1><br>\n");
		htm.append("<h2>").append(host.activity.getResources().getString(
				StringIds.app_name))
				.append("</h2><br><br>\n");

		setProgress(45);
		// Build Ambiguous list section.
		if (notices.size() > 0) {
			htm.append("<h3>Notice!</h3>\n");
			for (String s : notices) {
				htm.append(s);
			}
			htm.append("<br>\n");
		}
		setProgress(50);
		// The target check comes first, so a page missing both the target and units asks only for
		// the target. Fewer unit ids than quantities means some quantity has no unit.
		if (targetId <= 0) {
			htm.append("<h3>Please select unit that unit list ")
					.append("will be converted to.</h3><br>");
		} else if (unitIds.size() < quantities.size()) {
			// not enough unit
			htm.append("<h3>Please select unit to be ")
					.append("converted.</h3><br>");
		} else {
			// The group's SI unit name labels the middle and last columns of the solution table.
			cur = db.querySiUnits(unitGroup);
			String si = UnitUtils.encodeHtml(UnitUtils.getAbbrOrFullNamePart(cur, 0));
			cur.close();
			StringBuilder solution = new StringBuilder(
					"<table border=\"0\" cellspacing=\"0\" cellpadding=\"1\">\n");
			solution.append("<tr><th>x unit</th><th> = (x unit) &times;</th><th>");
			solution.append(si);
			solution.append("<hr>unit</th><th> = </th><th>");
			solution.append(si);
			solution.append("</th></tr>\n");

			htm.append("<div style=\"border: thin #732100 solid;")
					.append("background-color:#fffbeb;\">");
			htm.append("<h3>Convert from</h3>\n<p>");

			setProgress(55);
			for (int i = 0; i < unitIds.size(); i++) {
				cur = db.queryById(unitIds.get(i));
				// Ids with no matching row are skipped and add nothing to the sum.
				if (cur.moveToFirst()) {
					if (i > 0)
						htm.append(" + ");
					htm.append(quantities.get(i))
							.append(" ")
							.append(UnitUtils.encodeHtml(UnitUtils
									.getAbbrOrFullNamePart(cur, 0)));
					// Add solution row.
					Fraction solutionSum = quantities.get(i).multiply(
							UnitUtils.getFraction(cur));
					solution.append("<tr><th>");
					solution.append(
							UnitUtils.toText(quantities.get(i)))
							.append(" ")
							.append(UnitUtils.encodeHtml(UnitUtils
										.getAbbrOrFullNamePart(cur, 0)));
					solution.append("</th><th> = (")
							.append(UnitUtils.toText(quantities
									.get(i)))
							.append(" ")
							.append(UnitUtils.encodeHtml(UnitUtils
									.getAbbrOrFullNamePart(cur, 0)));
					solution.append(
							") &times;</th><th>")
							.append(UnitUtils.formatNumber(UnitUtils
									.getString(cur, "numerator")));
					solution.append(" ").append(si).append("<hr>");
					solution.append(
							UnitUtils.formatNumber(UnitUtils
						   .getString(cur, "denominator")));
					solution.append(" ")
							.append(UnitUtils.encodeHtml(UnitUtils
							.getAbbrOrFullNamePart(cur, 0)))
							.append("</th><th> = </th><th>");
					solution.append(solutionSum.getNumerator());
					solution.append("<hr>");
					solution.append(solutionSum.getDenominator());
					solution.append("</th></tr>\n");
					// Add sum.
					sum = solutionSum.add(sum);
				}
				cur.close();
			}
			htm.append("</p></div>");

			// Result
			cur = db.queryById(targetId);
			cur.moveToFirst();

			htm.append("<br><h3>Result</h3>");
			// Add result sub-table into solution.
			solution.append("<tr><th> sum = </th><th>");
			solution.append(sum.getNumerator());
			solution.append(" &times;<hr>");
			solution.append(sum.getDenominator());
			solution.append(" &times;</th><th>");
			solution.append(
					UnitUtils.getString(cur, "denominator"));
			solution.append(" ")
					.append(
							UnitUtils.encodeHtml(UnitUtils.getAbbrOrFullNamePart(cur,
									0))).append("<hr>");
			solution.append(
					 UnitUtils.getString(cur, "numerator"));
			solution.append(" ").append(si);
			solution.append(
					"</th><th> = </th><th>");
			// Dividing by the target's fraction converts the SI sum into target units.
			Fraction result = sum.divide(UnitUtils.getFraction(cur));
			solution.append(result.getNumerator());
			solution.append("<hr>");
			solution.append(result.getDenominator());
			solution.append("</th></tr>\n");

			
			htm.append(buildResultTable(result,
					UnitUtils.encodeHtml(UnitUtils
							.getAbbrOrFullNamePart(cur, 0))));

			htm.append("<br><div style=\"font-size:xx-large;\"> = ");
			htm.append(formatScientific(result));
			htm.append(" ").append(
					UnitUtils.encodeHtml(UnitUtils.getAbbrOrFullNamePart(cur,
							0)))
					.append("</div>");
			cur.close();

			solution.append("</table><br>\n");
			htm.append("<br>\n<h3>Solution</h3><br>\n");
			htm.append(solution);
		}
		// Footer
		setProgress(79);
		htm.append(host.activity.getResources().getString(StringIds.Footer));
		setProgress(80);
		host.showHtml(htm.toString());
		setProgress(100);
	}

	/**
	 * Lays out result as a large numerator-over-denominator cell, with a sign cell before it and
	 * displayName after it.
	 */
	public static StringBuilder buildResultTable(Fraction result,
			String displayName) {
		StringBuilder htm = new StringBuilder(
				"<table style=\"font-size:xx-large;\" border=\"0\">");
		
		// Result
		htm.append("<tr><th>");
		htm.append(" = ");

		switch (result.compareTo(Fraction.ZERO)) {
		// The negative case falls through into the positive case after writing the minus sign, and
		// that case prints the absolute value.
		case -1: // Negative
			htm.append("- ");
		case 1: // Positive
			htm.append("</th>");
			htm.append("<td class=\"mid\">");
			Fraction absRslt = result.abs();
			htm.append(absRslt.getNumerator());
			htm.append("<hr>");
			htm.append(absRslt.getDenominator());
			break;
		case 0: // Zero
			htm.append("</th>");
			htm.append("<td class=\"mid\">");
			htm.append("0");
		}
		htm.append("</td>");
		htm.append("<td>").append(displayName).append("</td></tr>");
		htm.append("</table>");

		return htm;
	}

	/**
	 * Returns " = <value> <name>", the amount of convToId that equals one unitId: unitId's
	 * fraction divided by the target's fraction. convToId 0, or a target with no row, gives an
	 * empty builder.
	 */
	public static StringBuilder buildValueLabel(int unitId, int convToId,
			UnitDatabase db, Context context) {
		StringBuilder buf;
		if (convToId == 0)
			buf = new StringBuilder();
		else {
			Cursor cur = db.queryById(unitId);
			cur.moveToFirst();
			Fraction result = UnitUtils.getFraction(cur);
			cur.close();
			Cursor targetCur;
			// In the free version, convToId is looked up as a reference id rather than a row id.
			if (UnitUtils.isFreeVersion(context))
				targetCur = db.queryByRefId(convToId);
			else
				targetCur = db.queryById(convToId);
			if(targetCur.getCount() == 0) {
				targetCur.close();
				return new StringBuilder();
			}
			targetCur.moveToFirst();
			result = result.divide(UnitUtils.getFraction(targetCur));
			buf = new StringBuilder(" = ");
			buf.append(result.toString()).append(' ');
			buf.append(UnitUtils
					.getAbbrOrFullNamePart(targetCur, 0));
			targetCur.close();
		}
		return buf;
	}

	/**
	 * The mantissa has up to ten fraction digits. Example: 12345 gives "1.2345 &times;
	 * 10<sup>4</sup>".
	 */
	public static StringBuilder formatScientific(Fraction fraction) {
		// Zero returns a plain 0 without going through DecimalFormat.
		if (fraction.signum() == 0)
			return new StringBuilder("0");
		else {
			StringBuilder htm = new StringBuilder();
			// The mantissa keeps one integer digit, and splitting on E separates mantissa from
			// exponent. For example, 0.00025 formats as 2.5E-4 and becomes 2.5 &times;
			// 10<sup>-4</sup>.
			DecimalFormat numFmt = new DecimalFormat("0.##########E0");
			String[] numParts = numFmt.format(fraction.toDecimal()).split("E");
			htm.append(numParts[0]).append(" &times; 10<sup>")
					.append(numParts[1]).append("</sup>");
			return htm;
		}
	}

	/**
	 * Progress values are fixed checkpoints; onPageFinished hides the bar once the page loads.
	 */
	public void showReference() {
		setProgress(5);
		StringBuilder htm = new StringBuilder(host.activity.getResources()
				.getString(StringIds.html));
		htm.append(host.activity.getResources().getString(
				StringIds.ConvertHeader));
		setProgress(10);
		htm.append(UnitUtils.buildReferences(host.activity));
		setProgress(70);
		host.showHtml(htm.toString());
		setProgress(100);
	}

	public void showUserGuide() {
		setProgress(0);
		StringBuilder htm = new StringBuilder(host.activity.getResources()
				.getString(StringIds.html));
		htm.append(host.activity.getResources().getString(
				StringIds.ConvertHeader));
		htm.append("<h1>User guide</h1><br>\n");
		htm.append("<h2>How to use.... </h2><br><br>\n");
		setProgress(20);
		// guideTextId is a string resource id chosen at construction.
		htm.append(host.activity.getResources().getString(guideTextId));
		setProgress(50);
		// Footer
		htm.append("<br>\n").append(
				host.activity.getResources().getString(StringIds.Footer));
		setProgress(70);
		host.showHtml(htm.toString());
		setProgress(100);
	}

	// ///////////////////////////////////////////////////////////////
	@JavascriptInterface
	public boolean ref() {
		// Unlike Home and about, this prints the stack trace whatever the debug mode.
		boolean err = true;
		try {
			requestAction(2); // Reference page.
			err = false;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return err;
	}

	protected void setProgress(int procStep) {
		host.progressBar.setProgress(procStep);
	}

	/**
	 * Runs on the web view's thread once per post. Action 3 reuses the fields left by the last
	 * parse and by changeInput, while action 4 recomputes them from input.
	 */
	@Override
	public synchronized void run() {
		// changeInput comes from the page's script thread, so the two take turns on the lists.
		// Shows the progress bar, which onPageFinished hides again.
		host.progressBar.setProgress(0);
		host.progressBar.setVisibility(View.VISIBLE);
		switch (action) {
		case 4: // Parse input, then build the convert page.
			parseInput();
			buildConvertPage();
			break;
		case 1024:
			Home();
			changeInput(0, 0, 0, 0);
			break;
		case 2: // Reference page.
			showReference();
			break;
		case 5: // About page.
			host.showAbout();
			break;
		case 3: // Rebuild the convert page.
			buildConvertPage();
			break;
		default: // User guide.
			showUserGuide();
			break;
		}

	}
}
