package com.Jallanex.essentialunitconvertor;

import android.os.Bundle;

import com.Jallanex.lib.AdManager;
import com.Jallanex.lib.TemperatureActivity;
import com.Jallanex.lib.UnitUtils;

public class temp extends TemperatureActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        //
        // check if this is the free version app then display banner ad
        //
        if (UnitUtils.isFreeVersion(this) ) {
        	
        	// Only the free build creates an AdManager. It is kept in a local, and the banner is
        	// bound to adTemp before it loads.
        	AdManager adManager = new AdManager(this);
        	adManager.bindAdView(R.id.adTemp);
        	adManager.loadBanner();	  
        }
    }
}
