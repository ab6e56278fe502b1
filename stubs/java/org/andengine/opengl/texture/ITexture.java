/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.opengl.texture;

public interface ITexture {
    int getWidth();
    int getHeight();
    void load();
}
