/*
 * Opens gfx/background.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class BackgroundStreamOpener extends GfxStreamOpener {

    BackgroundStreamOpener(MainActivity activity) {
        super(activity, "background");
    }
}
