/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.audio.sound;

import android.content.Context;

import java.io.IOException;

public class SoundFactory {

    /** Fails when the asset does not open; the pool loads it by its asset path. */
    public static Sound createSoundFromAsset(SoundManager pSoundManager, Context pContext, String pAssetPath) throws IOException {
        pContext.getAssets().openFd(pAssetPath).close();
        // The path is used exactly as given, whereas AndEngine's factory puts the asset base path
        // set with setAssetBasePath in front of it.
        return new Sound(pSoundManager, pSoundManager.getSoundPool().load(pAssetPath, 1));
    }
}
