/*
 * A press flips the activity's musicEnabled flag before choosing the alpha, so the alpha always
 * shows the state just set: 1 when on, 0.5 when off.
 */
package com.privanex.dogsounds;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The music switch; off shows at half alpha. The app has no music track yet. */
final class MusicButtonSprite extends MenuButtonSprite {

    MusicButtonSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager) {
        super(activity, pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    void onPress() {
        activity.musicEnabled = !activity.musicEnabled;
        setAlpha(activity.musicEnabled ? 1f : 0.5f);
    }
}
