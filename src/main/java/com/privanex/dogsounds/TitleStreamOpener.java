/*
 * Opens gfx/title.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class TitleStreamOpener extends GfxStreamOpener {

    TitleStreamOpener(MainActivity activity) {
        super(activity, "title");
    }
}
