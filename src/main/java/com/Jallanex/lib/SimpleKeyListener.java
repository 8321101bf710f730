/*
 * Runs a conversion when the autocomplete field reports Enter or Search, passing its text to the
 * converter that SimpleActivity shares through its static field.
 */
package com.Jallanex.lib;

import android.view.KeyEvent;
import android.view.View;

class SimpleKeyListener implements View.OnKeyListener {
    final SimpleActivity activity;

    SimpleKeyListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_ENTER:
            case KeyEvent.KEYCODE_SEARCH:
                SimpleActivity.converter.onInputChanged(activity.searchInput.getText());
                // Returning true consumes the key, while every other key returns false and gets
                // its normal handling.
                return true;
            default:
                break;
        }
        return false;
    }
}
