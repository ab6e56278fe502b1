/* Stand-in for AndEngine, the game engine, which is not rebuilt here: reads its picture's size; nothing is uploaded. */
package org.andengine.opengl.texture.bitmap;

import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.util.adt.io.in.IInputStreamOpener;

public class BitmapTexture implements ITexture {

    private final int mWidth, mHeight;

    public BitmapTexture(TextureManager pTextureManager, IInputStreamOpener pInputStreamOpener) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = pInputStreamOpener.open()) {
            BitmapFactory.decodeStream(in, null, options);
        }
        if (options.outWidth <= 0) {
            throw new IOException("Not a picture");
        }
        mWidth = options.outWidth;
        mHeight = options.outHeight;
    }

    @Override public int getWidth() { return mWidth; }
    @Override public int getHeight() { return mHeight; }
    /**
     * This stub's load does nothing, whereas AndEngine's texture hands itself to its
     * TextureManager to be loaded.
     */
    @Override public void load() { }
}
