/*
 * Drives the start screen under Robolectric and checks both its menu and where each tap leads.
 * start() builds mainActivity and advances the main looper so the list replaces the loading view.
 * entries() reads the list through its adapter, and tap() clicks a position and returns the
 * activity it started, if any. Group rows open an action dialog whose items start the four group
 * screens with the group name. Other rows start a converter directly or open a web link.
 */
package com.Jallanex.essentialunitconvertor;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.widget.ListView;

import com.Jallanex.lib.Convert;
import com.Jallanex.lib.MenuIds;
import com.Jallanex.lib.Table;
import com.Jallanex.lib.ViewIds;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartScreenTest {

	/**
	 * Adapter items in order: index 1 is the length group, index 3 is a separator row and index 7
	 * is the link entry, as the tap tests rely on.
	 */
	private static final List<String> ENTRIES = List.of("angle", "length", "volume",
			"--------- Other units ---------", "number (radix) converter", "stoichiometry",
			"temperature", "Get more unit!");

	private mainActivity start() {
		mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
		// idleFor moves the paused main looper clock ahead by two seconds, so work posted with a
		// delay, such as swapping out the loading view, has run before the test looks.
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		return activity;
	}

	private static List<Object> entries(mainActivity activity) {
		ListView list = activity.findViewById(ViewIds.lvMain);
		List<Object> entries = new ArrayList<>();
		// Reads items from the adapter instead of the child views, so rows outside the visible
		// part of the list are counted too.
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			entries.add(list.getAdapter().getItem(i));
		}
		return entries;
	}

	private static Intent tap(mainActivity activity, int position) {
		((ListView) activity.findViewById(ViewIds.lvMain)).performItemClick(null, position, position);
		// getNextStartedActivity removes the intent it returns, so each call sees only what this
		// tap started, or null if the tap started nothing.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void showsLoadingThenListsGroupsAndOtherEntries() {
		mainActivity activity = Robolectric.buildActivity(mainActivity.class).setup().get();
		// Before the looper is idled, the loading layout is still shown and lvMain is not yet in
		// the view tree.
		assertNull(activity.findViewById(ViewIds.lvMain));
		shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
		System.out.println("Start screen list: " + entries(activity));
		assertEquals(ENTRIES, entries(activity));
		// The banner leaves the list the rest of the 470 px window.
		assertTrue(activity.findViewById(ViewIds.lvMain).getHeight() >= 300);
	}

	@Test
	public void returningFromAScreenRebuildsTheListOnce() {
		mainActivity activity = start();
		// Tapping index 6 starts the temperature screen, and feeding back a cancelled result runs
		// the return path. The exact match afterwards fails if rebuilding the list appended the
		// entries a second time.
		shadowOf(activity).receiveResult(tap(activity, 6), Activity.RESULT_CANCELED, null);
		shadowOf(getMainLooper()).idle();
		assertEquals(ENTRIES, entries(activity));
	}

	@Test
	public void groupDialogStartsEachScreenWithTheGroup() {
		mainActivity activity = start();
		// Ordered like the menuAction items, so dialog item i must start screens[i].
		Class<?>[] screens = { simple.class, Quick.class, Convert.class, Table.class };
		for (int item = 0; item < screens.length; item++) {
			// A group row starts nothing at once; it opens the dialog instead.
			assertNull(tap(activity, 1));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			ShadowAlertDialog shadow = shadowOf(dialog);
			assertEquals("What would you like to do?", shadow.getTitle().toString());
			assertArrayEquals(activity.getResources().getStringArray(MenuIds.menuAction), shadow.getItems());
			// Each pass taps the group again, because picking an item closes the previous dialog.
			shadow.clickOnItem(item);
			Intent started = shadowOf(activity).getNextStartedActivity();
			assertEquals(screens[item].getName(), started.getComponent().getClassName());
			assertEquals("length", started.getStringExtra("u_group"));
		}
	}

	@Test
	public void otherEntriesStartTheirConverterOrOpenTheLink() {
		mainActivity activity = start();
		// The separator row starts nothing.
		assertNull(tap(activity, 3));
		assertEquals(base.class.getName(), tap(activity, 4).getComponent().getClassName());
		assertEquals(stch.class.getName(), tap(activity, 5).getComponent().getClassName());
		assertEquals(temp.class.getName(), tap(activity, 6).getComponent().getClassName());
		// The last entry leaves the app with an ACTION_VIEW intent carrying the link as its data.
		Intent link = tap(activity, 7);
		assertEquals(Intent.ACTION_VIEW, link.getAction());
		assertEquals("http://units.example/converter", link.getDataString());
	}
}
