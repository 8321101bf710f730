/*
 * Receives the picked unit's id and names, and accepts tasks to post.
 */
package com.Jallanex.lib;

public interface UnitChoiceListener {
	void onUnitChosen(int id, String name, String fullName);
	void post(Runnable runnable);
	void postDelayed(Runnable runnable, long millisec);
}
