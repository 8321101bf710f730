package com.Jallanex.lib;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reruns the search, through the task's listener, whenever the search text changes.
 */
class SearchTextWatcher implements TextWatcher {
	final UnitSearchTask task;

	SearchTextWatcher(UnitSearchTask task) {
		this.task = task;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		task.listener.post(task);
	}
}
