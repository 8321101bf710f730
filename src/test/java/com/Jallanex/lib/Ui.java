package com.Jallanex.lib;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/** Drives the screens as a user would: idles the main looper between steps. */
final class Ui {
	/** Starts the screen as the start screen does, with the unit group as u_group. */
	static <T extends Activity> T open(Class<T> screen, String group) {
		T a = Robolectric.buildActivity(screen, new Intent().putExtra("u_group", group)).setup().get();
		idle();
		return a;
	}

	static void idle() {
		shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
	}

	static WebView web(Activity a) {
		return a.findViewById(ViewIds.wv);
	}

	/** The html that the web view was last given. */
	static String page(Activity a) {
		return shadowOf(web(a)).getLastLoadDataWithBaseURL().data;
	}

	/** Follows a header link, as the web view does on a tap. */
	static void follow(Activity a, String url) {
		shadowOf(web(a)).getWebViewClient().shouldOverrideUrlLoading(web(a), url);
		idle();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	static String text(Dialog d, int id) {
		return ((TextView) d.findViewById(id)).getText().toString();
	}

	static void type(Activity a, int id, String s) {
		((TextView) a.findViewById(id)).setText(s);
		idle();
	}

	static void click(Activity a, int id) {
		a.findViewById(id).performClick();
		idle();
	}

	/** Opens the list dialog of the button and taps its item. */
	static void choose(Activity a, int button, int item) {
		click(a, button);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		idle();
	}

	/** Taps the unit titled title in the list of the unit picker dialog that is showing. */
	static void pickUnit(String title) {
		Dialog dialog = ShadowDialog.getLatestDialog();
		idle();
		tapChild((ExpandableListView) dialog.findViewById(ViewIds.xlUnit), title);
		idle();
	}

	static void tapChild(ExpandableListView list, String title) {
		UnitListAdapter adapter = (UnitListAdapter) list.getExpandableListAdapter();
		for (int g = 0; g < adapter.groups.size(); g++) {
			int c = adapter.childTitles.get(g).indexOf(title);
			if (c >= 0) {
				list.expandGroup(g);
				list.performItemClick(null,
						list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(g, c)), 0);
				return;
			}
		}
		throw new AssertionError("no unit " + title);
	}
}
