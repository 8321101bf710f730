/*
 * Converter screen built on BaseConverterActivity; after the parent's onCreate, it binds an
 * AdManager to the adBase view and loads a banner, but only when the FreeVersion boolean resource
 * is true.
 */
package com.Jallanex.essentialunitconvertor;

import android.os.Bundle;

import com.Jallanex.lib.AdManager;
import com.Jallanex.lib.BaseConverterActivity;
import com.Jallanex.lib.UnitUtils;

public class base extends BaseConverterActivity
{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
          
        //
        // check if this is the free version app then display banner ad
        //
        if (UnitUtils.isFreeVersion(this) ) {
        	
        	AdManager adManager = new AdManager(this);
        	adManager.bindAdView(R.id.adBase);
        	adManager.loadBanner();	  
        }
    }
}
