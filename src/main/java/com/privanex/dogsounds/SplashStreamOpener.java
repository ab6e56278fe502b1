/*
 * Opens gfx/splash.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class SplashStreamOpener extends GfxStreamOpener {

    SplashStreamOpener(MainActivity activity) {
        super(activity, "splash");
    }
}
