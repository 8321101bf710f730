/*
 * Sends the autocomplete field's current text to the converter that SimpleActivity holds
 * statically when its convert button is clicked.
 */
package com.Jallanex.lib;

import android.view.View;

class SimpleClickListener implements View.OnClickListener {
    final SimpleActivity activity;

    SimpleClickListener(SimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SimpleActivity.converter.onInputChanged(activity.searchInput.getText());
    }
}
