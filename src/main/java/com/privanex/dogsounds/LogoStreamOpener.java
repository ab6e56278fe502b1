/*
 * Opens gfx/logo.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class LogoStreamOpener extends GfxStreamOpener {

    LogoStreamOpener(MainActivity activity) {
        super(activity, "logo");
    }
}
