/*
 * Opens gfx/exit.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class ExitStreamOpener extends GfxStreamOpener {

    ExitStreamOpener(MainActivity activity) {
        super(activity, "exit");
    }
}
