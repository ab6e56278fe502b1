/*
 * A sprite with an explicit size. It stores none of its arguments beyond what Sprite takes and
 * overrides no touch handling, unlike the MenuButtonSprite buttons.
 */
package com.privanex.dogsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Lies below the screen and takes no action. */
final class PlayButtonSprite extends Sprite {

    PlayButtonSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight,
                     ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
    }
}
