/*
 * Hides every ad view above the render surface by setting it INVISIBLE through ShowAdRunnable's
 * shared loop.
 */
package com.privanex.dogsounds;

import android.view.View;

final class DismissAdRunnable implements Runnable {

    private MainActivity activity;

    DismissAdRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ShowAdRunnable.setAdsVisibility(activity, View.INVISIBLE);
    }
}
