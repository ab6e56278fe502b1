/*
 * Opens gfx/start.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class StartStreamOpener extends GfxStreamOpener {

    StartStreamOpener(MainActivity activity) {
        super(activity, "start");
    }
}
