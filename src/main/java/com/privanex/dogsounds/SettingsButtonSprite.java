/*
 * A press marks promoShown, switches the scene name to the promo scene, and opens the store page
 * of the package named by otherAppPackage for a result.
 */
package com.privanex.dogsounds;

import android.content.Intent;
import android.net.Uri;

import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/** The promo button: opens the other app's store page; onActivityResult brings the menu back. */
final class SettingsButtonSprite extends MenuButtonSprite {

    SettingsButtonSprite(MainActivity activity, float pX, float pY, ITextureRegion pTextureRegion,
                         VertexBufferObjectManager pVertexBufferObjectManager) {
        super(activity, pX, pY, pTextureRegion, pVertexBufferObjectManager);
    }

    @Override
    void onPress() {
        activity.promoShown = true;
        // Changed before the app is left, so code reading currentSceneName on return sees the
        // promo scene. BannerAdListener, for example, then does not make a newly loaded banner
        // visible.
        activity.currentSceneName = activity.promoSceneName;
        activity.startActivityForResult(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.otherAppPackage)), 672491);
    }
}
