/* Stand-in for Google's AdMob, an ad service that is not rebuilt here: no ad server is reachable, so a banner loads blank. */
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class AdView extends View {

    private AdListener mAdListener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) { }
    public void setAdSize(AdSize adSize) { }
    public AdListener getAdListener() { return mAdListener; }
    public void setAdListener(AdListener adListener) { mAdListener = adListener; }

    /**
     * Never fails: onAdLoaded is always posted to the main looper, and the request is ignored.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mAdListener != null) {
                mAdListener.onAdLoaded();
            }
        });
    }
}
