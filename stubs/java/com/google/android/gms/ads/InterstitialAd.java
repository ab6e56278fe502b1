/* Stand-in for Google's AdMob, an ad service that is not rebuilt here: no ad server is reachable, so a blank ad loads,
   and showing it opens and at once closes it. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {

    private AdListener mAdListener;
    private volatile boolean mLoaded;

    public InterstitialAd(Context context) { }

    public void setAdUnitId(String adUnitId) { }
    public void setAdListener(AdListener adListener) { mAdListener = adListener; }
    public boolean isLoaded() { return mLoaded; }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            mLoaded = true;
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }

    /**
     * No ad appears: onAdClosed runs at once, where the library waits for the user to close the
     * ad.
     */
    public void show() {
        if (mLoaded) {
            mLoaded = false;
            Log.i("AdMob", "interstitial shown");
            if (mAdListener != null) {
                mAdListener.onAdClosed();
            }
        }
    }
}
