/*
 * Checks the Simple screen, which parses one typed line such as "3 ft to m" and writes the
 * converted result as HTML into its web view. Cases cover the quantities the parser accepts, its
 * error notices, a notice for ambiguous unit names whose link swaps the unit, the header links
 * that switch pages, and the suggestion list for the word being typed. convert() types a line,
 * presses Convert and returns the page.
 */
package com.Jallanex.lib;

import static com.Jallanex.lib.Ui.click;
import static com.Jallanex.lib.Ui.follow;
import static com.Jallanex.lib.Ui.idle;
import static com.Jallanex.lib.Ui.open;
import static com.Jallanex.lib.Ui.page;
import static com.Jallanex.lib.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.CursorAdapter;
import android.widget.ListAdapter;

import com.Jallanex.essentialunitconvertor.simple;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SimpleScreenTest {

	private String convert(simple a, String expression) {
		type(a, ViewIds.actInput, expression);
		click(a, ViewIds.btnConvertSimple);
		return page(a);
	}

	@Test
	public void convertsTypedExpression() {
		simple a = open(simple.class, "length");
		assertTrue(page(a).contains(a.getString(StringIds.How_to_use_simple)));
		// The web view must keep at least 100 px of height beside the input.
		assertTrue(a.findViewById(ViewIds.wvPH).getHeight() >= 100);

		String page = convert(a, "3 ft to m");
		assertTrue(page.startsWith(a.getString(StringIds.html) + a.getString(StringIds.ConvertHeader)));
		assertTrue(page.endsWith(a.getString(StringIds.Footer)));
		assertTrue(page.contains("<p>3 ft</p>"));
		assertTrue(page.contains("1143<hr>1250</td><td>m</td>"));
		// 3 ft = 0.9144 m, also shown in scientific form as 9.144 × 10⁻¹.
		assertTrue(page.contains("9.144 &times; 10<sup>-1</sup> m"));
		assertTrue(page.contains("<h3>Solution</h3>"));

		// Enter does the same as the Convert button.
		type(a, ViewIds.actInput, "2 m 30 cm to cm");
		a.findViewById(ViewIds.actInput).dispatchKeyEvent(
				new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
		idle();
		// 2 m 30 cm is summed as 230 cm, which is 230/1.
		assertTrue(page(a).contains("<td class=\"mid\">230<hr>1</td><td>cm</td>"));
	}

	@Test
	public void parsesMixedNegativeAndMultiWordQuantities() {
		simple a = open(simple.class, "length");
		// -1 1/2 m is read as a mixed number, -1.5 m = -150 cm, and the sign is printed in its own
		// cell before the fraction.
		assertTrue(convert(a, "-1 1/2 m to cm").contains("<th> = - </th><td class=\"mid\">150<hr>1</td>"));
		// "in" works like "to", and a two-word unit name is matched: 2 × 1852 m = 3.704 km =
		// 463/125.
		assertTrue(convert(a, "2 nautical mile in km").contains("463<hr>125</td><td>km</td>"));
		// With no number the value defaults to 1, so 1 ft = 12 in.
		assertTrue(convert(a, "ft to in").contains("12<hr>1</td><td>in</td>"));
		// 1000 / 1852 reduces to 250/463 nautical miles.
		assertTrue(convert(a, "1000 m to nmi").contains("250<hr>463</td><td>NM</td>"));
	}

	@Test
	public void reportsUnknownNameAndMissingTarget() {
		simple a = open(simple.class, "length");
		// Text from the user is HTML-escaped in the notice, which is why the apostrophe and quotes
		// appear as entities.
		assertTrue(convert(a, "3 furlong to m").contains("Can&#39;t interpret &quot;furlong&quot;."));
		String page = convert(a, "3 ft");
		assertTrue(page.contains("Please select unit that unit list will be converted to."));
		// Without a target unit, the page has a notice but no Result section.
		assertFalse(page.contains("<h3>Result</h3>"));
		// An empty field brings the user guide back.
		assertTrue(convert(a, "").contains(a.getString(StringIds.How_to_use_simple)));
	}

	@Test
	public void ambiguousNameOffersTheOtherUnitAndItsLinkRedraws() {
		simple a = open(simple.class, "volume");
		// "gal" defaults to the imperial gallon: 1.5 × 4.54609 l = 6.819135 l = 1363827/200000.
		String page = convert(a, "1 1/2 gal in l");
		assertTrue(page.contains("Interprets &quot;gal&quot; as <b>imperial gallon (gal) in Imperial: "));
		assertTrue(page.contains("1363827<hr>200000</td><td>l</td>"));
		// 19 is the length of `Change to <a href="`, so start points at the first character of the
		// link.
		int start = page.indexOf("Change to <a href=\"") + 19;
		String link = page.substring(start, page.indexOf('"', start));
		assertTrue(link.contains("act=changeInput&changeTo=12"));

		// Following the link redraws the page with the other gallon and turns the first one into a
		// link.
		follow(a, link);
		page = page(a);
		assertTrue(page.contains("Interprets &quot;gal&quot; as <b>US gallon (gal) in US customary: liquid"));
		assertTrue(page.contains(">imperial gallon (gal) in Imperial: </a>"));
		// 1.5 × 3.785411784 l = 5.678117676 l = 1419529419/250000000.
		assertTrue(page.contains("1419529419<hr>250000000</td><td>l</td>"));

		// A word found only by the wider search keeps its notice when another unit is picked.
		page = convert(a, "1 gallon in l");
		start = page.indexOf("Change to <a href=\"") + 19;
		follow(a, page.substring(start, page.indexOf('"', start)));
		assertTrue(page(a).contains("Interprets &quot;gallon&quot; as <b>US quart (qt) in US customary: liquid"));
		assertTrue(page(a).contains(">imperial gallon (gal) in Imperial: </a>"));
	}

	@Test
	public void headerLinksShowGuideReferencesAndAbout() {
		simple a = open(simple.class, "length");
		convert(a, "3 ft to m");
		// act=ref lists every reference from the Ref array as a link.
		follow(a, "c:/android_asset/about.html?act=ref");
		String page = page(a);
		for (String ref : a.getResources().getStringArray(MenuIds.Ref)) {
			assertTrue(page.contains("<a href=\"" + ref + "\""));
		}
		assertTrue(page.endsWith(a.getString(StringIds.Footer)));
		follow(a, "c:/android_asset/about.html?act=home");
		assertTrue(page(a).contains(a.getString(StringIds.How_to_use_simple)));
		follow(a, "c:/android_asset/about.html?act=about");
		// act=about loads the asset page itself rather than building HTML.
		assertEquals("file:///android_asset/about.html", shadowOf(Ui.web(a)).getLastLoadedUrl());
		// A link without an act is left to the web view.
		assertFalse(shadowOf(Ui.web(a)).getWebViewClient().shouldOverrideUrlLoading(Ui.web(a),
				"c:/android_asset/about.html"));
	}

	@Test
	public void suggestsUnitsForTheLastWordAndKeepsTheWordsBefore() throws Exception {
		simple a = open(simple.class, "length");
		autoComplete input = a.findViewById(ViewIds.actInput);
		input.setText("3 ft to kilo");
		ListAdapter suggestions = input.getAdapter();
		// The suggestions are filtered off the main thread, so the test polls up to 100 times at
		// 20 ms, idling the looper each time, until one remains.
		for (int i = 0; i < 100 && suggestions.getCount() != 1; i++) {
			Thread.sleep(20);
			idle();
		}
		assertEquals(1, suggestions.getCount());
		// What a tap on the suggestion does.
		input.replaceText(((CursorAdapter) suggestions).convertToString((Cursor) suggestions.getItem(0)));
		// Only the last word is replaced, by the unit symbol plus a trailing space, so the rest of
		// the line stays as typed.
		assertEquals("3 ft to km ", input.getText().toString());
	}
}
