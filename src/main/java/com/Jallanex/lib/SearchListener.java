/*
 * Callbacks a search host supplies: it handles a picked unit, schedules the search task, and
 * receives each search's keyword and row count.
 */
package com.Jallanex.lib;

public interface SearchListener {
	public boolean onUnitPicked(int id, String unitGrp, String unitName,
			String unitDesc, boolean sameGroup);

	public void post(Runnable task);

	public void postDelayed(Runnable task, long delayMillis);

	public void onSearchResults(String keyword, int totalUnit);
}
