/* Stand-in for Unity Ads' banners, an ad service that is not rebuilt here: a blank banner view loads. */
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.unity3d.services.banners.view.BannerPosition;

public class UnityBanners {

    private static IUnityBannerListener sListener;

    public static void setBannerListener(IUnityBannerListener listener) { sListener = listener; }

    public static void setBannerPosition(BannerPosition position) { }

    public static void loadBanner(Activity activity, String placementId) {
        IUnityBannerListener listener = sListener;
        // Always reports success with an empty View, to the listener set before this call.
        new Handler(Looper.getMainLooper()).post(() -> listener.onUnityBannerLoaded(placementId, new View(activity)));
    }
}
