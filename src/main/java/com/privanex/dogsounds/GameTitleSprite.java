/*
 * A sprite at its texture region's own size. Unlike MenuButtonSprite it keeps Sprite's default
 * touch handling and does not store the activity it is given.
 */
package com.privanex.dogsounds;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The title picture; it takes no action. */
final class GameTitleSprite extends Sprite {

    GameTitleSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
                    VertexBufferObjectManager pVertexBufferObjectManager) {
        super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }
}
