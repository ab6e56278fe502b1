/*
 * Overrides only onAdClosed and calls the activity's loadAdRequest. Load failures and other events
 * keep AdListener's empty defaults.
 */
package com.privanex.dogsounds;

import com.google.android.gms.ads.AdListener;

/** Loads the next AdMob interstitial once one closes. */
final class InterstitialAdListener extends AdListener {

    private MainActivity activity;

    InterstitialAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.loadAdRequest();
    }
}
