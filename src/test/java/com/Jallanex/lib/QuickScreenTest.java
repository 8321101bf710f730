/*
 * Checks the Quick screen, which converts one typed value between two picked units and writes the
 * result into its web page. Other cases cover the order in which missing inputs are reported,
 * teardown on destroy, and the searchable unit picker dialog. The picker's search runs through
 * SearchTextWatcher, which posts the search task on each text change, so the tests idle the looper
 * before reading the results.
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
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.Jallanex.essentialunitconvertor.Quick;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuickScreenTest {

	@Test
	public void convertsAValueBetweenTwoPickedUnits() {
		// The "u_group" extra selects the unit group whose units the pickers list.
		Quick a = open(Quick.class, "length");
		assertTrue(page(a).contains(a.getString(StringIds.How_to_use_quick)));

		click(a, ViewIds.btnQConvFrom);
		pickUnit("foot (ft)");
		assertEquals("ft", text(a, ViewIds.txtQuickUnit));
		click(a, ViewIds.btnConvTo);
		pickUnit("metre (m)");
		assertEquals("Convert to : m", text(a, ViewIds.txtConvTo));
		// Picking a unit closes the picker dialog.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		type(a, ViewIds.etQuickValue, "3");
		click(a, ViewIds.btnConvert);
		String page = page(a);
		assertTrue(page.startsWith(a.getString(StringIds.html) + a.getString(StringIds.ConvertHeader)));
		// 3 ft = 0.9144 m, which reduces to 1143/1250.
		assertTrue(page.contains("1143<hr>1250</td><td>m</td>"));
		assertTrue(page.endsWith(a.getString(StringIds.Footer)));
	}

	@Test
	public void leavingTheScreenClosesItsDatabaseAndView() {
		// Built directly instead of with open() so the controller is kept and destroy can be
		// called on it.
		ActivityController<Quick> screen = Robolectric.buildActivity(Quick.class,
				new Intent().putExtra("u_group", "length")).setup();
		idle();
		WebView web = Ui.web(screen.get());
		screen.destroy();
		assertTrue(shadowOf(web).wasDestroyCalled());
		// After destroy the unit database is closed, so a query on it throws
		// IllegalStateException.
		assertThrows(IllegalStateException.class, () -> ((QuickActivity) screen.get()).unitDb.queryById(1));
	}

	@Test
	public void asksForANumberAndForBothUnits() {
		Quick a = open(Quick.class, "length");
		click(a, ViewIds.btnConvert);
		// The number is checked first, then both units; picking only the source unit still gets
		// the unit toast.
		assertEquals("Please fill out number", ShadowToast.getTextOfLatestToast());
		type(a, ViewIds.etQuickValue, "3");
		click(a, ViewIds.btnConvert);
		assertEquals("Please select unit", ShadowToast.getTextOfLatestToast());
		click(a, ViewIds.btnQConvFrom);
		pickUnit("foot (ft)");
		click(a, ViewIds.btnConvert);
		assertEquals("Please select unit", ShadowToast.getTextOfLatestToast());
		// Failed attempts leave the user guide page in place.
		assertTrue(page(a).contains(a.getString(StringIds.How_to_use_quick)));
	}

	@Test
	public void pickerSearchesFiltersClearsAndCancels() {
		Quick a = open(Quick.class, "length");
		click(a, ViewIds.btnQConvFrom);
		// Idling lets the dialog's list finish loading before it is read.
		idle();
		Dialog dialog = ShadowDialog.getLatestDialog();
		View clear = dialog.findViewById(ViewIds.imgClearCET);
		UnitListAdapter units = (UnitListAdapter) ((ExpandableListView) dialog
				.findViewById(ViewIds.xlUnit)).getExpandableListAdapter();
		// The length group holds 8 units in 3 systems, and the clear icon is hidden while the
		// search is empty.
		assertEquals("8 units", text(dialog, ViewIds.txtQureyRow));
		assertEquals(List.of("Imperial : international", "Metric", "Nautical"), units.groups);
		assertEquals(View.INVISIBLE, clear.getVisibility());

		((TextView) dialog.findViewById(ViewIds.cetSearch)).setText("mile");
		idle();
		assertEquals("2 units", text(dialog, ViewIds.txtQureyRow));
		// The clear icon shows only while the search field holds text.
		assertEquals(View.VISIBLE, clear.getVisibility());

		// Clearing empties the field, and the next search brings back all 8 units.
		clear.performClick();
		idle();
		assertEquals("", text(dialog, ViewIds.cetSearch));
		assertEquals("8 units", text(dialog, ViewIds.txtQureyRow));

		// Cancel closes the dialog without a pick, so the unit label keeps its placeholder.
		dialog.findViewById(ViewIds.btnCancel).performClick();
		idle();
		assertFalse(dialog.isShowing());
		assertEquals(a.getString(StringIds.please_select_unit), text(a, ViewIds.txtQuickUnit));
	}
}
