/*
 * The base for the touchable menu buttons. Both constructors pass their geometry to Sprite and
 * keep the activity for subclasses. The final touch method turns each down event into one onPress
 * call, so subclasses implement only onPress.
 */
package com.privanex.dogsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** A menu button: it acts on the down event and reports every event as handled. */
abstract class MenuButtonSprite extends Sprite {

    /**
     * Package-visible so that subclasses can reach the activity's flags and methods from onPress.
     */
    MainActivity activity;

    /**
     * This form takes an explicit width and height; the other one uses the texture region's own
     * size.
     */
    MenuButtonSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight,
                     ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    MenuButtonSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
                     VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
        this.activity = activity;
    }

    @Override
    public final boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
        if (pSceneTouchEvent.isActionDown()) {
            onPress();
        }
        // Moves and ups are claimed too, so a finger on a button never falls through to whatever
        // lies beneath it.
        return true;
    }

    /**
     * Called once per touch-down; a held finger does not repeat it.
     */
    abstract void onPress();
}
