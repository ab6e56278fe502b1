/*
 * Wraps one AdMob interstitial with its own load state. load() builds a fresh ad from the
 * activity's current request, and the callbacks clear loading and set loaded. show() spends the
 * ad, and showOnBack also marks that closing it should finish the activity.
 */
package com.privanex.dogsounds;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

/** A second AdMob interstitial, loaded with the consent request; shown on back, it closes the app when it closes. */
final class InterstitialHelper extends AdListener {

    private MainActivity activity;
    private InterstitialAd interstitialAd;
    /**
     * True from a successful load until show(). It is package-visible so that callers can check
     * whether this ad is ready.
     */
    boolean loaded;
    private boolean loading, finishOnClose;

    InterstitialHelper(MainActivity activity) {
        this.activity = activity;
    }

    boolean isLoading() {
        return loading;
    }

    void load() {
        // With no request built yet, nothing is created and loading stays false.
        if (activity.adRequest != null) {
            loading = true;
            interstitialAd = new InterstitialAd(activity);
            interstitialAd.setAdUnitId(activity.interstitialAdUnitId);
            interstitialAd.setAdListener(this);
            interstitialAd.loadAd(activity.adRequest);
        }
    }

    void show() {
        // Cleared before showing, so a second call finds loaded false and callers move on to
        // another source.
        loaded = false;
        interstitialAd.show();
    }

    void showOnBack() {
        finishOnClose = true;
        show();
    }

    @Override
    public void onAdLoaded() {
        loading = false;
        loaded = true;
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // A failure leaves loaded false, so the helper counts as having nothing to show until
        // load() runs again.
        loading = false;
    }

    @Override
    public void onAdClosed() {
        if (finishOnClose) {
            activity.finish();
        }
    }
}
