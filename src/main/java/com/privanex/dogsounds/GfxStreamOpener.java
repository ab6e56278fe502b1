/*
 * The base for the per-picture openers, where each subclass only passes a fixed name. open()
 * builds the asset path on every call, so each call returns a new stream that the caller must
 * close.
 */
package com.privanex.dogsounds;

import java.io.IOException;
import java.io.InputStream;

import org.andengine.util.adt.io.in.IInputStreamOpener;

/** Opens the picture gfx/NAME.png from the app's assets. */
abstract class GfxStreamOpener implements IInputStreamOpener {

    private MainActivity activity;
    private String name;

    GfxStreamOpener(MainActivity activity, String name) {
        this.activity = activity;
        this.name = name;
    }

    @Override
    public final InputStream open() throws IOException {
        // A missing picture surfaces as the IOException thrown by AssetManager.open.
        return activity.getAssets().open("gfx/" + name + ".png");
    }
}
