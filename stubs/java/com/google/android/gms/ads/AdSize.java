/* Stand-in for Google's AdMob, an ad service that is not rebuilt here; g is the callers' obfuscated name. */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no width or height, unlike the library's AdSize.
     */
    public static final AdSize g = new AdSize();
}
