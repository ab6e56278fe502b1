/*
 * Opens gfx/promo.png through the shared asset opener.
 */
package com.privanex.dogsounds;

final class PromoStreamOpener extends GfxStreamOpener {

    PromoStreamOpener(MainActivity activity) {
        super(activity, "promo");
    }
}
