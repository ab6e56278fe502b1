/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, A> {

    class TextureAtlasBuilderException extends Exception {
    }
}
