/*
 * Animated sprite that plays its sound when a touch goes down on it, but only while the activity's
 * soundEnabled flag is set. The flag is read on each touch, so toggling it takes effect at once.
 */
package com.privanex.dogsounds;

import org.andengine.audio.sound.Sound;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class TouchSoundSprite extends AnimatedSprite {

    private MainActivity activity;
    private Sound sound;

    TouchSoundSprite(MainActivity activity, Sound sound, final float pX, final float pY, final float pWidth, final float pHeight,
                     final ITiledTextureRegion pTiledTextureRegion,
                     final VertexBufferObjectManager pTiledSpriteVertexBufferObject) {
        super(pX, pY, pWidth, pHeight, pTiledTextureRegion, pTiledSpriteVertexBufferObject);
        this.activity = activity;
        this.sound = sound;
    }

    @Override
      public final boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
        // With soundEnabled false, nothing plays, but the touch is still consumed below.
        if (pSceneTouchEvent.isActionDown() && activity.soundEnabled) {
          sound.play();
        }
        // True is returned for moves and releases too, even when no sound plays.
        return true;
      }
}
