/*
 * Reports the end of an AppBrain interstitial to the activity's event log, whether or not the user
 * clicked it.
 */
package com.privanex.dogsounds;

import com.appbrain.InterstitialListener;

final class AppBrainAdListener implements InterstitialListener {

    private MainActivity activity;

    AppBrainAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(boolean wasClicked) {
        activity.logEvent("Ad Finished", "AppBrain");
    }
}
