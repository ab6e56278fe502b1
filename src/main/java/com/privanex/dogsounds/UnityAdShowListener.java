/*
 * Logs an "Ad Finished" event when a Unity ad ends, with the placement id appended to the label,
 * for example "Unity video".
 */
package com.privanex.dogsounds;

import com.unity3d.services.monetization.placementcontent.ads.IShowAdListener;

final class UnityAdShowListener implements IShowAdListener {

    private MainActivity activity;

    UnityAdShowListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdFinished(String placementId) {
        activity.logEvent("Ad Finished", "Unity " + placementId);
    }
}
