/*
 * Holds the activity and, on activate, switches sound and music on and clears the consent-flow
 * flag in one step.
 */
package com.privanex.dogsounds;

final class AudioHelper {

    private MainActivity activity;

    AudioHelper(MainActivity activity) {
        this.activity = activity;
    }

    /** Turns sound and music on and ends the consent flow. */
    void activate() {
        activity.soundEnabled = true;
        activity.musicEnabled = true;
        activity.consentFlowActive = false;
    }
}
