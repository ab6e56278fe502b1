/*
 * Opens gfx/sound.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class SoundStreamOpener extends GfxStreamOpener {

    SoundStreamOpener(MainActivity activity) {
        super(activity, "sound");
    }
}
