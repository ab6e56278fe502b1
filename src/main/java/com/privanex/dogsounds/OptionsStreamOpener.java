/*
 * Opens gfx/options.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class OptionsStreamOpener extends GfxStreamOpener {

    OptionsStreamOpener(MainActivity activity) {
        super(activity, "options");
    }
}
