/*
 * Handles placement-ready callbacks. Only the placement named "video" is stored for interstitials,
 * but any ready placement enables banners. A banner request left waiting through bannerPending is
 * then started.
 */
package com.privanex.dogsounds;

import com.unity3d.services.monetization.IUnityMonetizationListener;
import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

/** Unity has started: its "video" placement is kept, and a waiting banner is loaded. */
final class UnityInitListener implements IUnityMonetizationListener {

    private MainActivity activity;

    UnityInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPlacementContentReady(String placementId, ShowAdPlacementContent placementContent) {
        if (placementId.equals("video")) {
            activity.unityAdPlacement = placementContent;
        }
        // This is set for every placement id, not only for "video".
        activity.bannerEnabled = true;
        if (activity.bannerPending) {
            activity.initUnityBanners();
        }
    }
}
