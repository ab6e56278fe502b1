/*
 * Opens gfx/rating.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class RatingStreamOpener extends GfxStreamOpener {

    RatingStreamOpener(MainActivity activity) {
        super(activity, "rating");
    }
}
