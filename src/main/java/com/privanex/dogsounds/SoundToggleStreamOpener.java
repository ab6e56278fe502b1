/*
 * Opens gfx/soundtoggle.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class SoundToggleStreamOpener extends GfxStreamOpener {

    SoundToggleStreamOpener(MainActivity activity) {
        super(activity, "soundtoggle");
    }
}
