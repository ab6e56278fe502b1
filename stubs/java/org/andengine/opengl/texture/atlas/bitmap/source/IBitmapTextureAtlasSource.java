/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource {
}
