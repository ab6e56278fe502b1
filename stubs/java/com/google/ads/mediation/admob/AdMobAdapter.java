/* Stand-in for Google's AdMob adapter, an ad service that is not rebuilt here: it names the extras' network. */
package com.google.ads.mediation.admob;

/**
 * Empty, unlike the real adapter.
 */
public class AdMobAdapter {
}
