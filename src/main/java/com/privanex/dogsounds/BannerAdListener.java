/*
 * Listens to the AdMob banner. A loaded banner becomes visible only while the current scene is the
 * main menu, and any load failure hands the banner slot to Unity.
 */
package com.privanex.dogsounds;

import android.view.View;

import com.google.android.gms.ads.AdListener;

/** Shows the AdMob banner when it loads in the menu; when it fails, Unity's banner is asked for. */
final class BannerAdListener extends AdListener {

    private MainActivity activity;

    BannerAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        // In any other scene a freshly loaded banner keeps its current visibility.
        if (activity.currentSceneName.equals(activity.mainMenuSceneName)) {
            activity.bannerAdView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The error code is ignored, so every failure takes the same path.
        activity.initUnityBanners();
    }
}
