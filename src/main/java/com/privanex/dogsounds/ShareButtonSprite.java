/*
 * A press builds a plain-text ACTION_SEND intent carrying this app's Play Store address. It wraps
 * the intent in a chooser titled with the app name so that the user picks the target app.
 */
package com.privanex.dogsounds;

import android.content.Intent;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

final class ShareButtonSprite extends MenuButtonSprite {

    ShareButtonSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
                      VertexBufferObjectManager pVertexBufferObjectManager) {
        super(activity, pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    void onPress() {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        // The address is built from getPackageName, so it always names the installed app's own id.
        share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        activity.startActivity(Intent.createChooser(share, activity.getString(R.string.app_name)));
    }
}
