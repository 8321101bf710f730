/*
 * Swallows the Enter and Search keys by reporting them handled, so they never reach the search
 * box's own handling; every other key passes through.
 */
package com.Jallanex.lib;

import android.view.KeyEvent;
import android.view.View;

class EnterKeyListener implements View.OnKeyListener {
	final UnitSearchTask task;

	EnterKeyListener(UnitSearchTask unitSearchTask) {
		this.task = unitSearchTask;
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_ENTER:
		case KeyEvent.KEYCODE_SEARCH:
			return true;
		}
		return false;
	}
}
