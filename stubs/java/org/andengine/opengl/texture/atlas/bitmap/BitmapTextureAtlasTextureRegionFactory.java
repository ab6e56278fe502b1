/* Stand-in for AndEngine, the game engine, which is not rebuilt here: regions sized from their asset. */
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.bitmap.BitmapTexture;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.util.debug.Debug;

public class BitmapTextureAtlasTextureRegionFactory {

    public static ITextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager, String pAssetPath) {
        return createTiledFromAsset(pAtlas, pAssetManager, pAssetPath, 1, 1);
    }

    /** A missing asset is logged and gives an empty region, as a source that fails to load does. */
    public static ITiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, AssetManager pAssetManager,
                                                           String pAssetPath, int pTileColumns, int pTileRows) {
        try {
            BitmapTexture texture = new BitmapTexture(null, () -> pAssetManager.open(pAssetPath));
            return new TextureRegion(texture.getWidth() / pTileColumns, texture.getHeight() / pTileRows);
        } catch (IOException e) {
            Debug.e(e);
            return new TextureRegion(0, 0);
        }
    }
}
