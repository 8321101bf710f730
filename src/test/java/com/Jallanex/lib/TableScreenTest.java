/*
 * Checks the Table screen, which pairs an expandable list of a group's units, grouped by system,
 * with a web page describing them. At first the page shows the group's SI unit. Picking a unit
 * builds a page for that unit's system and scrolls to the unit's anchor once the page has finished
 * loading, while a pick within the same system only scrolls. A search field filters the list and
 * updates the title, and header links switch between the home page, the references and the about
 * page.
 */
package com.Jallanex.lib;

import static com.Jallanex.lib.Ui.click;
import static com.Jallanex.lib.Ui.follow;
import static com.Jallanex.lib.Ui.idle;
import static com.Jallanex.lib.Ui.open;
import static com.Jallanex.lib.Ui.page;
import static com.Jallanex.lib.Ui.text;
import static com.Jallanex.lib.Ui.type;
import static com.Jallanex.lib.Ui.web;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TableScreenTest {

	private static ExpandableListView list(Table a) {
		return a.findViewById(ViewIds.xlUnit);
	}

	private static UnitListAdapter units(Table a) {
		return (UnitListAdapter) list(a).getExpandableListAdapter();
	}

	/**
	 * Taps the child whose title matches, then idles so the work posted by the tap has run.
	 */
	private static void pick(Table a, String unit) {
		Ui.tapChild(list(a), unit);
		idle();
	}

	/** Finishing the page load, as the web view reports it. */
	private static String scrolledTo(Table a) {
		// Calling onPageFinished by hand lets the client load its pending scroll script; the URL
		// that comes back is that script.
		shadowOf(web(a)).getWebViewClient().onPageFinished(web(a), "file:///android_asset/about.html");
		return shadowOf(web(a)).getLastLoadedUrl();
	}

	@Test
	public void showsTheSiUnitAndListsTheGroupBySystem() {
		Table a = open(Table.class, "length");
		String page = page(a);
		assertTrue(page.startsWith(a.getString(StringIds.html) + a.getString(StringIds.TableHeader)));
		assertTrue(page.contains("<h1>length units</h1>"));
		// Before any pick, the page describes the group's SI unit.
		assertTrue(page.contains("<b>metre (m)</b><br>\n<p>SI base unit of length.</p>"));
		assertTrue(page.endsWith(a.getString(StringIds.Footer)));
		assertEquals("8 units", text(a, ViewIds.txtQureyRow));
		assertEquals(List.of("Imperial : international", "Metric", "Nautical"), units(a).groups);
		// Children of group 0 are listed in the adapter's own order, not sorted by name.
		assertEquals(List.of("inch (in)", "foot (ft)", "yard (yd)", "mile (mi)"), units(a).childTitles.get(0));
	}

	@Test
	public void groupHeadingShowsItsOpenAndClosedStates() {
		Table a = open(Table.class, "length");
		// Null convertViews give fresh views for the collapsed and the expanded state of the same
		// group.
		View closed = units(a).getGroupView(0, false, null, list(a));
		View open = units(a).getGroupView(0, true, null, list(a));
		assertEquals(DrawableRes.closeex, shadowOf(((ImageView) closed.findViewById(ViewIds.imgParents))
				.getDrawable()).getCreatedFromResId());
		assertEquals(DrawableRes.openex, shadowOf(((ImageView) open.findViewById(ViewIds.imgParents))
				.getDrawable()).getCreatedFromResId());
		assertEquals(DrawableRes.xl_parent_bg, shadowOf(closed.getBackground()).getCreatedFromResId());
		assertEquals(DrawableRes.xl_parent_bg_expand, shadowOf(open.getBackground()).getCreatedFromResId());
		// The heading text is white when the group is closed and black when it is open.
		assertEquals(Color.WHITE, ((TextView) closed.findViewById(ViewIds.txtParents)).getCurrentTextColor());
		assertEquals(Color.BLACK, ((TextView) open.findViewById(ViewIds.txtParents)).getCurrentTextColor());
	}

	@Test
	public void searchFiltersByDescriptionAndClearBringsTheGroupBack() {
		Table a = open(Table.class, "length");
		View clear = a.findViewById(ViewIds.imgClearCET);
		// The query "twelve" matches foot only through its description, "Twelve inches.", so the
		// search covers descriptions and ignores case.
		type(a, ViewIds.cetSearch, "twelve");
		assertEquals("1 units", text(a, ViewIds.txtQureyRow));
		assertEquals(List.of("foot (ft)"), units(a).childTitles.get(0));
		// The title reports the query, the number of results and the group.
		assertEquals("Search twelve : 1 results in length", a.getTitle().toString());
		assertEquals(View.VISIBLE, clear.getVisibility());
		// The search field consumes Enter, so dispatchKeyEvent returns true.
		assertTrue(a.findViewById(ViewIds.cetSearch).dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)));

		click(a, ViewIds.imgClearCET);
		assertEquals("", text(a, ViewIds.cetSearch));
		assertEquals("8 units", text(a, ViewIds.txtQureyRow));
		assertEquals(View.INVISIBLE, clear.getVisibility());
		// Clearing restores the default title, made of the group and the app name.
		assertEquals("length : " + a.getString(StringIds.app_name), a.getTitle().toString());
	}

	@Test
	public void pickingAUnitShowsItsSystemAndScrollsToIt() {
		Table a = open(Table.class, "length");
		pick(a, "foot (ft)");
		View footRow = units(a).getChildView(0, 1, false, null, list(a));
		// The picked unit's row shows the check image.
		assertEquals(View.VISIBLE, footRow.findViewById(ViewIds.imgSelected).getVisibility());
		String page = page(a);
		assertTrue(page.contains("<h2>Imperial</h2>"));
		// The anchor name "5" is what the scroll script targets, and the row gives the unit both
		// in a sibling unit and in metres, as a fraction and as a decimal.
		assertTrue(page.contains("<tr><td><a name=\"5\">foot</a></td><td class=\"mid\">ft</td>"
				+ "<td class=\"r\"> = 12 in</td><td class=\"r\"> = 3048 / 10000  m<br> = 0.3048  m</td>"
				+ "<td>Twelve inches.</td></tr>"));
		assertTrue(page.contains("<a name=\"7\">mile</a>"));
		// Only the picked unit's system is on the page, so no metric unit appears.
		assertFalse(page.contains("metre"));
		assertEquals(UnitUtils.scrollToAnchorScript("5"), scrolledTo(a));

		// Another unit of the same system only scrolls.
		pick(a, "yard (yd)");
		// The same String instance shows the page was not rebuilt; only a new scroll script was
		// loaded.
		assertSame(page, page(a));
		assertEquals(UnitUtils.scrollToAnchorScript("6"), shadowOf(web(a)).getLastLoadedUrl());

		pick(a, "metre (m)");
		// A unit from another system rebuilds the page.
		assertTrue(page(a).contains("<h2>Metric</h2>"));
	}

	@Test
	public void headerLinksShowTheSiUnitReferencesAndAbout() {
		Table a = open(Table.class, "length");
		pick(a, "foot (ft)");
		follow(a, "c:/android_asset/about.html?act=ref");
		for (String ref : a.getResources().getStringArray(MenuIds.Ref)) {
			assertTrue(page(a).contains("<a href=\"" + ref + "\""));
		}
		follow(a, "c:/android_asset/about.html?act=home");
		// act=home returns to the SI unit page even after a pick.
		assertTrue(page(a).contains("<b>metre (m)</b>"));
		follow(a, "c:/android_asset/about.html?act=about");
		assertEquals("file:///android_asset/about.html", shadowOf(web(a)).getLastLoadedUrl());
		// A link without an act is left to the web view.
		assertFalse(shadowOf(web(a)).getWebViewClient().shouldOverrideUrlLoading(web(a),
				"c:/android_asset/about.html"));
	}
}
