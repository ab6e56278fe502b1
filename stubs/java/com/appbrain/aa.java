/* Stand-in for AppBrain's interstitials, an ad service that is not rebuilt here (aa, a and b are the callers'
   obfuscated names): no ad server is reachable, so showing opens a blank ad and at once closes it. */
package com.appbrain;

import android.content.Context;
import android.util.Log;

public class aa {

    private static final aa INSTANCE = new aa();
    private InterstitialListener mListener;

    public static aa a() { return INSTANCE; }

    public aa a(InterstitialListener listener) {
        mListener = listener;
        return this;
    }

    /**
     * Always returns true and calls onDismissed(false) at once, without displaying any ad.
     */
    public boolean b(Context context) {
        Log.i("AppBrain", "interstitial shown");
        if (mListener != null) {
            mListener.onDismissed(false);
        }
        return true;
    }
}
