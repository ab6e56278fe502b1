/*
 * Opens gfx/loading.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class LoadingStreamOpener extends GfxStreamOpener {

    LoadingStreamOpener(MainActivity activity) {
        super(activity, "loading");
    }
}
