/*
 * Opens gfx/soundbutton.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class SoundButtonStreamOpener extends GfxStreamOpener {

    SoundButtonStreamOpener(MainActivity activity) {
        super(activity, "soundbutton");
    }
}
