/* Stand-in for Unity Ads, an ad service that is not rebuilt here: showing the blank ad finishes it at once. */
package com.unity3d.services.monetization.placementcontent.ads;

import android.app.Activity;
import android.util.Log;

public class ShowAdPlacementContent {

    private final String mPlacementId;

    public ShowAdPlacementContent(String placementId) {
        mPlacementId = placementId;
    }

    public String getType() { return "SHOW_AD"; }

    public void show(Activity activity, IShowAdListener listener) {
        Log.i("UnityAds", mPlacementId + " shown");
        listener.onAdFinished(mPlacementId);
    }
}
