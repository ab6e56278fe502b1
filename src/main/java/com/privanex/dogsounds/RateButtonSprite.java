/*
 * A press sets feedbackShown and then opens the store details page for this app's own package name
 * with a market view intent. It uses startActivityForResult so that the activity is called back on
 * return.
 */
package com.privanex.dogsounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** Opens this app's store page; onActivityResult brings the menu back. */
final class RateButtonSprite extends MenuButtonSprite {

    RateButtonSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
                     VertexBufferObjectManager pVertexBufferObjectManager) {
        super(activity, pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    void onPress() {
        // Set before the launch, so the flag is already true when the result comes back.
        activity.feedbackShown = true;
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())), 672491);
    }
}
