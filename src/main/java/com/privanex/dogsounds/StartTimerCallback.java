/*
 * First unregisters its own handler, so it fires only once. It then branches on consentMode: 0
 * means no choice has been stored, so the start-up dialog is posted; any other value goes straight
 * to background loading.
 */
package com.privanex.dogsounds;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;

/** Ends the splash: asks for the consent choice on a first start, else starts loading. */
final class StartTimerCallback implements ITimerCallback {

    private MainActivity activity;

    StartTimerCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimePassed(TimerHandler pTimerHandler) {
        activity.getEngine().unregisterUpdateHandler(pTimerHandler);
        if (activity.consentMode == 0) {
            activity.postStartupUiRunnable();
        } else {
            activity.startBackgroundLoading();
        }
    }
}
