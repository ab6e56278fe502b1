/*
 * An Application subclass that hands out Google Analytics trackers, one per TrackerName, all built
 * with the same tracking id.
 */
package com.privanex.dogsounds;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import java.util.EnumMap;
import java.util.Map;

public final class MyApplication extends Application {

    private static final String TRACKING_ID = "YOUR_TRACKING_ID";
    /**
     * Keyed by a single-value enum, so the map holds at most one tracker.
     */
    private final Map<TrackerName, Tracker> trackers = new EnumMap<>(TrackerName.class);

    /** One tracker per name, made on first use. */
    synchronized Tracker getTracker(TrackerName trackerName) {
        return trackers.computeIfAbsent(trackerName, name -> GoogleAnalytics.getInstance(this).newTracker(TRACKING_ID));
    }
}
