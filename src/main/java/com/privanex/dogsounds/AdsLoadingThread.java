/*
 * Runs off the UI thread at start-up. When a network is present it marks ads as allowed, starts
 * AppBrain and Unity Ads here, and posts both AdMob loads to the UI thread.
 */
package com.privanex.dogsounds;

/** Starts the ad services when there is a network; AdMob's views are made on the UI thread. */
final class AdsLoadingThread extends Thread {

    private MainActivity activity;

    AdsLoadingThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (activity.isNetworkAvailable()) {
            activity.adsAllowed = true;
            activity.initAppBrain();
            activity.initUnityAds();
            // The interstitial is posted before the banner, so the UI thread loads it first.
            activity.runOnUiThread(activity::loadAdMobInterstitial);
            activity.runOnUiThread(activity::loadAdMobBanner);
        }
    }
}
