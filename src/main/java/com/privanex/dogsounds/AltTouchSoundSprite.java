/*
 * Animated sprite that plays its sound whenever a touch goes down on it, ignoring the activity's
 * soundEnabled flag.
 */
package com.privanex.dogsounds;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class AltTouchSoundSprite extends AnimatedSprite {

    private MainActivity activity;
    private Sound sound;

    AltTouchSoundSprite(MainActivity activity, Sound sound, final float pX, final float pY, final float pWidth, final float pHeight,
                     final ITiledTextureRegion pTiledTextureRegion,
                     final VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
        this.activity = activity;
        this.sound = sound;
    }

    @Override
      public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // Only the down action plays the sound, so dragging across or lifting off the sprite stays
        // silent.
        if (pSceneTouchEvent.isActionDown()) {
          sound.play();
        }
        // Returning true reports every touch on the sprite as handled, not just the down action.
        return true;
      }
}
