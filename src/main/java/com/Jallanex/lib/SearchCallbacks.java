/*
 * Relays search events to a Table: runnables go through its homePresenter, results set the window
 * title from the key and the intent's u_group extra, and a picked unit triggers a search-and-show
 * of that unit's group, scrolled to its id.
 */
package com.Jallanex.lib;

class SearchCallbacks implements SearchListener{
	
	final Table table;

	SearchCallbacks(final Table table){
		this.table = table;
	}
	
	public void post(Runnable find){
		table.homePresenter.postToView(find);
	}
	
	public void postDelayed(Runnable r, long millis){
		table.homePresenter.postDelayedToView(r, millis);
	}
	
	public void onSearchResults(String key, int total){
		// An empty key gives the plain title of group name and app name instead of a result count.
		if (key.length() != 0) {
			table.setTitle("Search "+key+" : "+total+ " results in " +table.getIntent().getStringExtra ("u_group"));
		} else {
			table.setTitle(table.getIntent().getStringExtra ("u_group") + " : " + table.getResources().getString(StringIds.app_name));
		}
	}
	
	/**
	 * sameGroup and the other extra arguments are ignored, and the pick is always reported as
	 * handled.
	 */
	public boolean onUnitPicked(int unitId, String unitGrp, String unitName, String unitDesc, boolean sameGroup){
		table.homePresenter.searchAndShow(unitGrp, unitId);
		return true;
	}
	
}
