/*
 * Opens gfx/hud.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class HudStreamOpener extends GfxStreamOpener {

    HudStreamOpener(MainActivity activity) {
        super(activity, "hud");
    }
}
