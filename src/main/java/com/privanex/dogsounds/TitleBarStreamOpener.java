/*
 * Opens gfx/titlebar.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class TitleBarStreamOpener extends GfxStreamOpener {

    TitleBarStreamOpener(MainActivity activity) {
        super(activity, "titlebar");
    }
}
