/*
 * A full-screen scene drawn with the HUD picture. Each touch-down hands control to the activity's
 * maybeShowAd, which decides whether an ad is due and moves play on. The scene consumes every
 * touch it gets.
 */
package com.privanex.dogsounds;

import org.andengine.entity.scene.IOnSceneTouchListener;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

/** Shown when back is pressed in the game; a touch goes on, with an ad when one is due. */
final class ContinueScene extends Scene implements IOnSceneTouchListener {

    private MainActivity activity;

    ContinueScene(MainActivity activity) {
        this.activity = activity;
        // The sprite spans the whole screen, so it covers whatever would be drawn beneath it.
        attachChild(new Sprite(0, 0, MainActivity.screenWidth, MainActivity.screenHeight, activity.hudRegion, activity.vertexBufferManager));
        setOnSceneTouchListener(this);
    }

    @Override
    public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent) {
        if (pSceneTouchEvent.isActionDown()) {
            activity.maybeShowAd();
        }
        // Returning true for moves and ups as well keeps all of them from reaching other
        // listeners.
        return true;
    }
}
