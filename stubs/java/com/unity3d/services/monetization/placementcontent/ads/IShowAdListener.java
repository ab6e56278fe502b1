/* Stand-in for Unity Ads, an ad service that is not rebuilt here. */
package com.unity3d.services.monetization.placementcontent.ads;

/**
 * Unity's own listener also has onAdStarted, and its onAdFinished also receives the finish state.
 */
public interface IShowAdListener {
    void onAdFinished(String placementId);
}
