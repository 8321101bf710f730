/*
 * Builds one ad request, with the emulator registered as a test device, and reuses it for both the
 * interstitial and the banner. loadInterstitial must run before showInterstitial, since the
 * interstitial is null until then. bindAdView must run before loadBanner, which uses the bound
 * view.
 */
package com.Jallanex.lib;

import android.app.Activity;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdManager {
	private AdRequest adRequest;
	private InterstitialAd interstitial;
	private AdView adView;
	private Activity activity;

	public AdManager(Activity activity) {
		this.activity = activity;
		adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
		if (UnitUtils.isDebugMode(this.activity))
			Log.i("Emulator's Device ID",AdRequest.DEVICE_ID_EMULATOR);
	}
	public void loadInterstitial() {
		interstitial = new InterstitialAd(activity);
		interstitial.setAdUnitId(activity.getString(StringIds.ad_id));
		interstitial.loadAd(adRequest);
	}
	public void bindAdView(int id) {
		adView = (AdView) activity.findViewById(id);
		// The banner stays hidden from binding until loadBanner requests an ad and makes it
		// visible.
		adView.setVisibility(View.GONE);
	}
	public InterstitialAd getInterstitial() {
		return interstitial;
	}
	public void showInterstitial(){
		getInterstitial().a();
	}
	public void loadBanner() {
		adView.loadAd(adRequest);
		adView.setVisibility(View.VISIBLE);
	}
}
