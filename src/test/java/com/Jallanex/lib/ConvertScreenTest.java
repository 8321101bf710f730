/*
 * Exercises the Convert screen, which sums several value-and-unit rows into one target unit. The
 * Ui helpers open the screen with a group extra, press buttons, pick a unit from the picker by
 * title, type into fields and read the page the web view holds. addRow() adds one row, row()
 * renders a list row to text, and tapRow() selects a row for editing.
 */
package com.Jallanex.lib;

import static com.Jallanex.lib.Ui.click;
import static com.Jallanex.lib.Ui.idle;
import static com.Jallanex.lib.Ui.open;
import static com.Jallanex.lib.Ui.page;
import static com.Jallanex.lib.Ui.pickUnit;
import static com.Jallanex.lib.Ui.text;
import static com.Jallanex.lib.Ui.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ConvertScreenTest {

	/**
	 * The unit is picked before Add is pressed, because Add without a picked unit only shows a
	 * toast.
	 */
	private static void addRow(Convert a, String unit, String value) {
		click(a, ViewIds.btnUnit);
		pickUnit(unit);
		type(a, ViewIds.etValue, value);
		click(a, ViewIds.btnAdd);
	}

	/** The texts of the row at position, as the list shows it. */
	private static String row(Convert a, int position) {
		ListView list = a.findViewById(ViewIds.lvFrom);
		// Passing null as the convertView makes the adapter build a fresh row, so the row can be
		// read without a layout pass.
		View row = list.getAdapter().getView(position, null, list);
		return ((TextView) row.findViewById(ViewIds.txtListNO)).getText() + " "
				+ ((TextView) row.findViewById(ViewIds.txtValue)).getText() + " "
				+ ((TextView) row.findViewById(ViewIds.txtListUnit)).getText();
	}

	private static void tapRow(Convert a, int position) {
		((ListView) a.findViewById(ViewIds.lvFrom)).performItemClick(null, position, position);
		idle();
	}

	@Test
	public void sumsTheRowsIntoTheTargetUnit() {
		Convert a = open(Convert.class, "length");
		assertTrue(page(a).contains(a.getString(StringIds.How_to_use_advance)));
		addRow(a, "foot (ft)", "1");
		addRow(a, "inch (in)", "6");
		assertEquals(2, ((ListView) a.findViewById(ViewIds.lvFrom)).getAdapter().getCount());
		// Rows are numbered from 1 and show the value with the unit's full title.
		assertEquals("2. 6 inch (in)", row(a, 1));

		click(a, ViewIds.btnConvTo);
		pickUnit("metre (m)");
		assertEquals("Convert to : m", text(a, ViewIds.txtConvTo));
		click(a, ViewIds.btnConvert);
		String page = page(a);
		assertTrue(page.startsWith(a.getString(StringIds.html) + a.getString(StringIds.ConvertHeader)));
		assertTrue(page.contains("<p>1 ft + 6 in</p>"));
		// 1 ft + 6 in = 18 in = 0.4572 m, which is reduced to 1143/2500 and shown as numerator
		// over denominator.
		assertTrue(page.contains("1143<hr>2500</td><td>m</td>"));
		assertTrue(page.contains("<h3>Solution</h3>"));
		assertTrue(page.endsWith(a.getString(StringIds.Footer)));
	}

	@Test
	public void aTappedRowCanBeEditedAndDeleted() {
		Convert a = open(Convert.class, "length");
		View edit = a.findViewById(ViewIds.btnEdit);
		View delete = a.findViewById(ViewIds.btnDel);
		addRow(a, "foot (ft)", "100");
		addRow(a, "inch (in)", "6");
		assertEquals("1. 100 foot (ft)", row(a, 0));
		// Edit and delete stay hidden until a row is tapped.
		assertEquals(View.GONE, edit.getVisibility());

		tapRow(a, 0);
		// The row number shown is 1-based, and the unit field shows the symbol rather than the
		// full title.
		assertEquals("1", text(a, ViewIds.txtRowID));
		assertEquals("100", text(a, ViewIds.etValue));
		assertEquals("ft", text(a, ViewIds.txtUnit));
		assertEquals(View.VISIBLE, edit.getVisibility());
		assertEquals(View.VISIBLE, delete.getVisibility());
		type(a, ViewIds.etValue, "2.5");
		click(a, ViewIds.btnEdit);
		assertEquals("1. 2.5 foot (ft)", row(a, 0));

		tapRow(a, 1);
		click(a, ViewIds.btnDel);
		ListView list = a.findViewById(ViewIds.lvFrom);
		// Deleting the second row leaves one row and hides both edit buttons again.
		assertEquals(1, list.getAdapter().getCount());
		assertEquals(View.GONE, edit.getVisibility());
		assertEquals(View.GONE, delete.getVisibility());
	}

	@Test
	public void addNeedsAPickedUnit() {
		Convert a = open(Convert.class, "length");
		type(a, ViewIds.etValue, "3");
		click(a, ViewIds.btnAdd);
		// The list stays empty when a value is added without a unit.
		assertEquals("You must select unit", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((ListView) a.findViewById(ViewIds.lvFrom)).getAdapter().getCount());
	}
}
