/*
 * Adds a banner ad to SimpleActivity: after super.onCreate, a free build, as judged by the
 * FreeVersion resource flag, binds a fresh AdManager to adSimple and loads a banner there.
 */
package com.Jallanex.essentialunitconvertor;

import android.os.Bundle;

import com.Jallanex.lib.AdManager;
import com.Jallanex.lib.SimpleActivity;
import com.Jallanex.lib.UnitUtils;

public class simple extends SimpleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //
        // check if this is free version app then display banner ad
        //
        if (UnitUtils.isFreeVersion(this) ) {

            AdManager adManager = new AdManager(this);
            adManager.bindAdView(R.id.adSimple);
            adManager.loadBanner();
        }


    }

}
