/*
 * The bar stays idle until startLoading is called. After that, each engine update adds the elapsed
 * seconds, caps the total at three, and sets the bar width to the screen width times the ease
 * function's fraction of that time.
 */
package com.privanex.dogsounds;

import org.andengine.entity.primitive.Rectangle;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;

/** The splash picture over the screen, with a loading bar along the bottom. */
final class SplashScene extends Scene {

    private static final float LOADING_SECONDS = 3f, BAR_HEIGHT = 20f;
    private MainActivity activity;
    private Rectangle loadingBar;
    /**
     * A value of -1 means not started. Any value from 0 up makes each update grow the bar.
     */
    private float loadingTime = -1;

    SplashScene(MainActivity activity) {
        this.activity = activity;
        // Without a splash region only the bar is drawn.
        if (activity.splashRegion != null) {
            attachChild(new Sprite(0, 0, MainActivity.screenWidth, MainActivity.screenHeight, activity.splashRegion, activity.vertexBufferManager));
        }
        // The bar starts at zero width with its top edge 20 units above the bottom of the screen.
        loadingBar = new Rectangle(0, MainActivity.screenHeight - BAR_HEIGHT, 0, BAR_HEIGHT, activity.vertexBufferManager);
        attachChild(loadingBar);
    }

    /** Starts the bar from nothing; it grows to the full width in three seconds. */
    void startLoading() {
        loadingTime = 0;
        loadingBar.setWidth(0);
    }

    @Override
    protected void onManagedUpdate(float pSecondsElapsed) {
        if (loadingTime >= 0) {
            // For example, steps of 0.5 s reach 3 after six updates. The cap then holds every
            // later update at the ease's end value, so the bar stops at its final width.
            loadingTime = Math.min(loadingTime + pSecondsElapsed, LOADING_SECONDS);
            loadingBar.setWidth(MainActivity.screenWidth * activity.easeFunction.getPercentage(loadingTime, LOADING_SECONDS));
        }
    }
}
