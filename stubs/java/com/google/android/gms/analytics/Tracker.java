/* Stand-in for Google Analytics, an analytics service that is not rebuilt here: hits go to the log. */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private final String mTrackingId;

    Tracker(String trackingId) {
        mTrackingId = trackingId;
    }

    /**
     * Logs the hit instead of sending it.
     */
    public void send(Map<String, String> params) {
        Log.i(GoogleAnalytics.TAG, mTrackingId + " " + params);
    }
}
