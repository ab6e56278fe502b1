/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.opengl.texture;

public class TextureOptions {
    public static final TextureOptions DEFAULT = new TextureOptions();
}
