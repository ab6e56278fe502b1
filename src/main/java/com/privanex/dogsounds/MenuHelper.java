/*
 * Keeps the activity given at construction and offers no methods.
 */
package com.privanex.dogsounds;

/** Holds the activity for the menu; nothing calls more of it. */
final class MenuHelper {

    private MainActivity activity;

    MenuHelper(MainActivity activity) {
        this.activity = activity;
    }
}
