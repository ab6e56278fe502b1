/* Stand-in for Unity Ads' banners, an ad service that is not rebuilt here. */
package com.unity3d.services.banners.view;

public enum BannerPosition {
    /**
     * Only one of the library's positions.
     */
    TOP_CENTER
}
