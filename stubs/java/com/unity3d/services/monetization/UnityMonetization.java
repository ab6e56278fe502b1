/* Stand-in for Unity Ads, an ad service that is not rebuilt here: no ad server is reachable, so the "video"
   placement is ready with a blank ad once it has started. */
package com.unity3d.services.monetization;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class UnityMonetization {

    private static final Map<String, ShowAdPlacementContent> sPlacements = new ConcurrentHashMap<>();

    /**
     * Ignores the game id and test mode, and always readies only "video", posted to the main
     * looper, without asking a server.
     */
    public static void initialize(Activity activity, String gameId, IUnityMonetizationListener listener, boolean testMode) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ShowAdPlacementContent video = new ShowAdPlacementContent("video");
            sPlacements.put("video", video);
            listener.onPlacementContentReady("video", video);
        });
    }

    public static ShowAdPlacementContent getPlacementContent(String placementId) {
        return sPlacements.get(placementId);
    }

    public static boolean isReady(String placementId) {
        return sPlacements.containsKey(placementId);
    }
}
