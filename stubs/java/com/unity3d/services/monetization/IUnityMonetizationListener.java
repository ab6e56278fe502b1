/* Stand-in for Unity Ads, an ad service that is not rebuilt here. */
package com.unity3d.services.monetization;

import com.unity3d.services.monetization.placementcontent.ads.ShowAdPlacementContent;

public interface IUnityMonetizationListener {
    void onPlacementContentReady(String placementId, ShowAdPlacementContent placementContent);
}
