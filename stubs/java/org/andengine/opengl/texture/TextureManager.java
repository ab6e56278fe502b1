/* Stand-in for AndEngine, the game engine, which is not rebuilt here: without OpenGL there is nothing to manage. */
package org.andengine.opengl.texture;

public class TextureManager {
}
