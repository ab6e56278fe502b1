/*
 * Opens gfx/optionsbutton.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class OptionsButtonStreamOpener extends GfxStreamOpener {

    OptionsButtonStreamOpener(MainActivity activity) {
        super(activity, "optionsbutton");
    }
}
