/*
 * Stand-in for the ad service's full-screen ad (the real ad library is not served here). It shows
 * nothing: a(), the show call that AdManager makes, does nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void loadAd(AdRequest request) {
	}

	public void a() {
	}
}
