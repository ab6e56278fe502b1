/*
 * A press hides the menu, hides the ad views on the UI thread and logs a "Button"/"Start" event,
 * in that order.
 */
package com.privanex.dogsounds;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class StartButtonSprite extends MenuButtonSprite {

    StartButtonSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight,
                      ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(activity, pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    void onPress() {
        activity.setMenuVisible(false);
        activity.dismissAdOnUiThread();
        activity.logEvent("Button", "Start");
    }
}
