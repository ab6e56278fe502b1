/*
 * Appends the banner view Unity hands over to rootLayout. Being added after the render surface
 * puts it above that surface and within reach of ShowAdRunnable's show and hide loop. The test
 * finds it at index 2 with top-centre gravity.
 */
package com.privanex.dogsounds;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.services.banners.IUnityBannerListener;

/** Puts Unity's banner above the render surface at the top centre. */
final class UnityBannerListener implements IUnityBannerListener {

    private MainActivity activity;

    UnityBannerListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityBannerLoaded(String placementId, View view) {
        activity.rootLayout.addView(view, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }
}
