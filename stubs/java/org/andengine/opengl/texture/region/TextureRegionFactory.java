/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.opengl.texture.region;

import org.andengine.opengl.texture.ITexture;

public class TextureRegionFactory {

    public static ITextureRegion extractFromTexture(ITexture pTexture) {
        return new TextureRegion(pTexture.getWidth(), pTexture.getHeight());
    }
}
