/*
 * Makes every ad view visible again. The static helper is shared with DismissAdRunnable, so
 * showing and hiding always cover the same views.
 */
package com.privanex.dogsounds;

import android.view.View;

final class ShowAdRunnable implements Runnable {

    private MainActivity activity;

    ShowAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        setAdsVisibility(activity, View.VISIBLE);
    }

    /** The render surface is rootLayout's first child; every view above it is an ad. */
    static void setAdsVisibility(MainActivity activity, int visibility) {
        // Starting at index 1 skips the render surface. With the AdMob banner at 1 and a Unity
        // banner at 2, both change together.
        for (int i = 1; i < activity.rootLayout.getChildCount(); i++) {
            activity.rootLayout.getChildAt(i).setVisibility(visibility);
        }
    }
}
