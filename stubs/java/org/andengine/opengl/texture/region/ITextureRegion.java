/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.opengl.texture.region;

public interface ITextureRegion {
    float getWidth();
    float getHeight();
}
