/*
 * A press flips the activity's soundEnabled flag before choosing the alpha, so the alpha always
 * shows the state just set: 1 when on, 0.5 when off.
 */
package com.privanex.dogsounds;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The sound switch: tiles play only while it is on; off shows at half alpha. */
final class SoundButtonSprite extends MenuButtonSprite {

    SoundButtonSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager) {
        super(activity, pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    void onPress() {
        activity.soundEnabled = !activity.soundEnabled;
        setAlpha(activity.soundEnabled ? 1f : 0.5f);
    }
}
