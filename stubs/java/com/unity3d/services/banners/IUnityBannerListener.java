/* Stand-in for Unity Ads' banners, an ad service that is not rebuilt here. */
package com.unity3d.services.banners;

import android.view.View;

/**
 * The library's listener has more callbacks.
 */
public interface IUnityBannerListener {
    void onUnityBannerLoaded(String placementId, View view);
}
