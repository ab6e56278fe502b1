/*
 * Opens gfx/soundicon.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class SoundIconStreamOpener extends GfxStreamOpener {

    SoundIconStreamOpener(MainActivity activity) {
        super(activity, "soundicon");
    }
}
