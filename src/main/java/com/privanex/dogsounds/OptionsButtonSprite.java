/*
 * An options button with an explicit size. A press posts the activity's showConsentDialog to the
 * UI thread, where Android views and dialogs have to be made.
 */
package com.privanex.dogsounds;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class OptionsButtonSprite extends MenuButtonSprite {

    OptionsButtonSprite(MainActivity activity, float pX, float pY, float pWidth, float pHeight,
                        ITextureRegion pTextureRegion, VertexBufferObjectManager pVertexBufferObjectManager) {
        super(activity, pX, pY, pWidth, pHeight, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    void onPress() {
        activity.runOnUiThread(activity::showConsentDialog);
    }
}
