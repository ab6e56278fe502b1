/*
 * Background start-up work that reads the stored settings and then puts the Firebase Analytics
 * instance into the activity's field for later event logging.
 */
package com.privanex.dogsounds;

import com.google.firebase.analytics.FirebaseAnalytics;

final class InitThread extends Thread {

    private MainActivity activity;

    InitThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadSettings();
        activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity);
    }
}
