package com.Jallanex.essentialunitconvertor;

import android.content.Intent;

import com.Jallanex.lib.AdManager;
import com.Jallanex.lib.MainActivity;
import com.Jallanex.lib.UnitUtils;

import java.util.Date;
import java.util.Random;

public class mainActivity extends MainActivity {

	/**
	 * This field is assigned only in run(), and only when the free build is running.
	 */
	private AdManager adHelper;

	@Override
	protected Intent intentForScreen(int itemId) {

		Intent intent = null;
		// screenConvert and screenTable, and any other id not listed, fall through to the base
		// class.
		switch (itemId) {
		case screenSimple:
			intent = new Intent(this, simple.class);
			break;
		case screenQuick:
			intent = new Intent(this, Quick.class);
			break;
		case screenTemperature:
			intent = new Intent(this, temp.class);
			break;
		case screenStoichiometry:
			intent = new Intent(this, stch.class);
			break;
		case screenBase:
			intent = new Intent(this, base.class);
			break;
		default:
			intent = super.intentForScreen(itemId);
			break;
		}

		return intent;

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		//
		// show ADs when return from child activity
		//

		// check if we are running the free version
		if (UnitUtils.isFreeVersion(this) == false)
			return;

		// combine all request to generate unique seed for Random object
		long seed = (new Date().getTime() + (requestCode * resultCode));
		// The seed is the clock in milliseconds plus requestCode times resultCode. For example,
		// codes 2 and -1 give the time minus 2. Each return gives roughly an even chance of
		// showing an interstitial.
		boolean isShow = (new Random(seed)).nextBoolean();

		if (isShow)
			adHelper.showInterstitial();

	}
	

	@Override
	public void run() {	
		super.run();
		
		// check if we are running the free version
		if (UnitUtils.isFreeVersion(this) == false)
			return;

		// The interstitial is loaded here so it is ready before any child activity returns.
		adHelper = new AdManager(this);
		adHelper.loadInterstitial();

		adHelper.bindAdView(R.id.adMain);
		adHelper.loadBanner();			

	}
	
}
