/*
 * Opens gfx/musicbutton.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class MusicButtonStreamOpener extends GfxStreamOpener {

    MusicButtonStreamOpener(MainActivity activity) {
        super(activity, "musicbutton");
    }
}
