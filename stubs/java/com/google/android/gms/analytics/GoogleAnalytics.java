/* Stand-in for Google Analytics, an analytics service that is not rebuilt here: what it would report goes to the log. */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class GoogleAnalytics {

    static final String TAG = "GoogleAnalytics";

    /**
     * Returns a new object on each call, unlike the library's shared instance.
     */
    public static GoogleAnalytics getInstance(Context context) { return new GoogleAnalytics(); }

    public Tracker newTracker(String trackingId) { return new Tracker(trackingId); }

    public void reportActivityStart(Activity activity) { Log.i(TAG, "start " + activity.getLocalClassName()); }

    public void reportActivityStop(Activity activity) { Log.i(TAG, "stop " + activity.getLocalClassName()); }
}
