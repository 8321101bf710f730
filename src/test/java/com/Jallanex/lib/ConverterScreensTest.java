/*
 * Covers the three screens that convert as the user types: number base, concentration and
 * temperature. choose() picks a dialog item by index from the given button, type() fills a field
 * and text() reads a view. The screen then redraws a numerator, a denominator and a decimal line,
 * which assertShows() compares in one go. Bad input gives a "Can't convert!" toast and resets that
 * display to 1/1.
 */
package com.Jallanex.lib;

import static com.Jallanex.lib.Ui.choose;
import static com.Jallanex.lib.Ui.click;
import static com.Jallanex.lib.Ui.open;
import static com.Jallanex.lib.Ui.text;
import static com.Jallanex.lib.Ui.type;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.Jallanex.essentialunitconvertor.base;
import com.Jallanex.essentialunitconvertor.stch;
import com.Jallanex.essentialunitconvertor.temp;
import com.quanovan.Fraction;

import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConverterScreensTest {

	private static void assertShows(Activity a, int numerator, int denominator, int normal,
			String... texts) {
		// Comparing as one array reports all three texts together when any one of them differs.
		assertArrayEquals(texts, new String[] { text(a, numerator), text(a, denominator), text(a, normal) });
	}

	@Test
	public void numberBaseConvertsAsTyped() {
		// These screens need no group extra, so null is passed.
		base a = open(base.class, null);
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.adBase).getVisibility());
		type(a, ViewIds.etBaseFrom, "7");
		// Typing before a source base is chosen only shows a toast and leaves the output empty.
		assertEquals("Select Base to convert from", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(a, ViewIds.etBaseTo));

		click(a, ViewIds.btnFromBase);
		CharSequence[] bases = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems();
		// The 35 items run from Base 2 to Base 36, so item i is base i + 2: index 8 is base 10 and
		// index 14 is base 16.
		assertEquals(35, bases.length);
		assertEquals("Base 36", bases[34]);
		choose(a, ViewIds.btnFromBase, 8);
		choose(a, ViewIds.btnToBase, 14);
		assertEquals("Convert from : Base 10", text(a, ViewIds.txtFromBase));
		assertEquals("Convert to : Base 16", text(a, ViewIds.txtToBase));
		type(a, ViewIds.etBaseFrom, "48879");
		// 48879 = 11·4096 + 14·256 + 14·16 + 15, which is beef in base 16.
		assertEquals("beef", text(a, ViewIds.etBaseTo));
		click(a, ViewIds.chkCapital);
		// Toggling the check box reformats the current output without retyping.
		assertEquals("BEEF", text(a, ViewIds.etBaseTo));

		type(a, ViewIds.etBaseFrom, "12a");
		// "12a" is not a base-10 number, so the output is cleared.
		assertEquals("Can't convert!", ShadowToast.getTextOfLatestToast());
		assertEquals("", text(a, ViewIds.etBaseTo));
	}

	@Test
	public void concentrationShowsTheInputsOfThePairAndTheResult() {
		stch a = open(stch.class, null);
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.adStch).getVisibility());
		// Index 0 is %w/w and index 3 is M. Key 3 in the picker listener shows molar mass and
		// solution density but hides solute density.
		choose(a, ViewIds.btnCnvStchFrom, 0);
		choose(a, ViewIds.btnCnvStchTo, 3);
		assertEquals("Convert from : %w/w", text(a, ViewIds.txtStchlblIn));
		assertEquals("%w/w", text(a, ViewIds.txtUnitIn));
		assertEquals("Convert to : M", text(a, ViewIds.txtStchlblOut));
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.llDensAll).getVisibility());
		assertEquals(View.GONE, a.findViewById(ViewIds.llDensSol).getVisibility());
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.llMwSol).getVisibility());
		type(a, ViewIds.etDensAll, "1.2");
		type(a, ViewIds.etMwSol, "60");
		type(a, ViewIds.etConc, "10");
		// 10 g of solute per 100 g of solution at 1.2 g/cm3 is 1/6 mol in about 83.3 cm3, which
		// gives 2 M.
		assertShows(a, ViewIds.txtNumStch, ViewIds.txtDenStch, ViewIds.txtNormalStch, "2", "1", "= 2.0 M");

		type(a, ViewIds.etConc, "ten");
		assertEquals("Can't convert!", ShadowToast.getTextOfLatestToast());
		assertShows(a, ViewIds.txtNumStch, ViewIds.txtDenStch, ViewIds.txtNormalStch, "1", "1", "= 1");

		// Changing the pair to M → %w/v and typing 0 gives 0, shown as 0/1.
		choose(a, ViewIds.btnCnvStchFrom, 3);
		choose(a, ViewIds.btnCnvStchTo, 1);
		type(a, ViewIds.etConc, "0");
		assertShows(a, ViewIds.txtNumStch, ViewIds.txtDenStch, ViewIds.txtNormalStch, "0", "1", "= 0.0 %w/v");
	}

	@Test
	public void everyConcentrationPairAgreesBothWays() {
		stch a = open(stch.class, null);
		// One solution (10 %w/w, solution 1.2 g/cm3, solute 0.8 g/cm3, 60 g/mol) in each unit.
		String[] values = { "10", "12", "15", "2", "50/27" };
		// Which of density of solution, density of solute and molar mass each pair shows, both ways.
		Map<Integer, String> inputs = Map.of(1, "D", 2, "DS", 3, "DM", 4, "M", 12, "S", 13, "M",
				14, "DM", 23, "SM", 24, "DSM", 34, "DM");
		for (int from = 0; from < 5; from++) {
			for (int to = 0; to < 5; to++) {
				choose(a, ViewIds.btnCnvStchFrom, from);
				choose(a, ViewIds.btnCnvStchTo, to);
				// Folds both directions into one key with the smaller index first; for example 3 →
				// 1 becomes 13.
				int key = Math.min(from, to) * 10 + Math.max(from, to);
				String shown = (a.findViewById(ViewIds.llDensAll).getVisibility() == View.VISIBLE ? "D" : "")
						+ (a.findViewById(ViewIds.llDensSol).getVisibility() == View.VISIBLE ? "S" : "")
						+ (a.findViewById(ViewIds.llMwSol).getVisibility() == View.VISIBLE ? "M" : "");
				// Pairs with from == to have no entry in the map, and keys such as 0 or 11 must
				// show no inputs, so the diagonal expects "".
				assertEquals("inputs of " + from + to, from == to ? "" : inputs.get(key), shown);
				// All three inputs are typed on each pass, even hidden ones, so a hidden field
				// still holds a value when the result is read.
				type(a, ViewIds.etDensAll, "1.2");
				type(a, ViewIds.etDensSolute, "0.8");
				type(a, ViewIds.etMwSol, "60");
				type(a, ViewIds.etConc, values[from]);
				// The result is rebuilt as "num/den" and parsed, so the comparison is made on
				// Fraction values and not on the raw text.
				assertEquals("from " + from + " to " + to, Fraction.parse(values[to]),
						Fraction.parse(text(a, ViewIds.txtNumStch) + "/" + text(a, ViewIds.txtDenStch)));
			}
		}
	}

	/**
	 * Picks the pair, types the value and returns "num/den normal" as the screen shows it.
	 */
	private static String temperature(temp a, int from, int to, String value) {
		choose(a, ViewIds.btnCnvTempFrom, from);
		choose(a, ViewIds.btnCnvTempTo, to);
		type(a, ViewIds.etTemp, value);
		return text(a, ViewIds.txtNumTemp) + "/" + text(a, ViewIds.txtDenTemp) + " " + text(a, ViewIds.txtNormalTemp);
	}

	@Test
	public void temperatureConvertsAsTyped() {
		temp a = open(temp.class, null);
		assertEquals(View.VISIBLE, a.findViewById(ViewIds.adTemp).getVisibility());
		type(a, ViewIds.etTemp, "100");
		// Typing before a source unit is chosen gives a toast.
		assertEquals("Please select Temperature unit to covert from", ShadowToast.getTextOfLatestToast());
		// 100 °C gives 212 °F, shown as 212/1.
		assertEquals("212/1 = 212.0 \u00b0F", temperature(a, 0, 1, "100"));
		assertEquals("Convert from : \u00b0C", text(a, ViewIds.txtTemplblIn));
		assertEquals("Convert to : \u00b0F", text(a, ViewIds.txtTemplblOut));

		type(a, ViewIds.etTemp, "hot");
		assertEquals("Can't convert!", ShadowToast.getTextOfLatestToast());
		// Text that is not a number resets the display to 1/1.
		assertShows(a, ViewIds.txtNumTemp, ViewIds.txtDenTemp, ViewIds.txtNormalTemp, "1", "1", "= 1");
	}

	@Test
	public void temperatureScales() {
		temp a = open(temp.class, null);
		// 100 °C + 273.15 = 373.15 K, which is 7463/20.
		assertEquals("7463/20 = 373.15 K", temperature(a, 0, 2, "100"));
		assertEquals("0/1 = 0.0 \u00b0C", temperature(a, 3, 0, "491.67"));
		assertEquals("80/1 = 80.0 \u00b0R\u00e9", temperature(a, 5, 6, "33"));
		assertEquals("60/1 = 60.0 \u00b0R\u00f8", temperature(a, 1, 7, "212"));
		// Delisle runs the other way.
		assertEquals("150/1 = 150.0 \u00b0De", temperature(a, 0, 4, "0"));
		assertEquals("100/1 = 100.0 \u00b0C", temperature(a, 4, 0, "0"));
		// Gas Mark: below 1 it halves every 25 \u00b0F, from 1 on it adds one every 25 \u00b0F.
		assertEquals("250/1 = 250.0 \u00b0F", temperature(a, 8, 1, "1/2"));
		assertEquals("300/1 = 300.0 \u00b0F", temperature(a, 8, 1, "2"));
		assertEquals("1/2 = 0.5 GM", temperature(a, 1, 8, "250"));
		assertEquals("2/1 = 2.0 GM", temperature(a, 1, 8, "300"));
	}

	@Test
	public void gasMarkLimits() {
		temp a = open(temp.class, null);
		// 1/8 is below the lowest mark of 1/4, so only a toast is shown.
		temperature(a, 8, 1, "1/8");
		assertEquals("Gas Mark NO. must be \u2265 \u00bc", ShadowToast.getTextOfLatestToast());
		// 200 °F is below the 225 °F floor for Gas Mark.
		temperature(a, 1, 8, "200");
		assertEquals("Gas Mark temperature must be \u2265 225 \u2109", ShadowToast.getTextOfLatestToast());
	}
}
