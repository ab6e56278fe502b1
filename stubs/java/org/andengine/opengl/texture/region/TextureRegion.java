/* Stand-in for AndEngine, the game engine, which is not rebuilt here: a region's size, or one tile's. */
package org.andengine.opengl.texture.region;

public class TextureRegion implements ITiledTextureRegion {

    private final float mWidth, mHeight;

    public TextureRegion(float pWidth, float pHeight) {
        mWidth = pWidth;
        mHeight = pHeight;
    }

    @Override public float getWidth() { return mWidth; }
    @Override public float getHeight() { return mHeight; }
}
