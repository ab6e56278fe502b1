/* Stand-in for AppBrain, an ad service that is not rebuilt here. */
package com.appbrain;

public interface InterstitialListener {
    void onDismissed(boolean wasClicked);
}
