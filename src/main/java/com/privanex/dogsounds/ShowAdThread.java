/*
 * Writes the caller's timestamp to lastAdTime first. It then resumes the game scene on this thread
 * and only after that posts the interstitial to the UI thread.
 */
package com.privanex.dogsounds;

/** Resumes the game and shows an interstitial on the UI thread. */
final class ShowAdThread extends Thread {

    private MainActivity activity;
    private long now;

    ShowAdThread(MainActivity activity, long now) {
        this.activity = activity;
        this.now = now;
    }

    @Override
    public void run() {
        activity.lastAdTime = now;
        activity.resumeGameScene();
        activity.runOnUiThread(activity::showInterstitialAd);
    }
}
