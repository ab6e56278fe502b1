/*
 * Opens gfx/play.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class PlayStreamOpener extends GfxStreamOpener {

    PlayStreamOpener(MainActivity activity) {
        super(activity, "play");
    }
}
