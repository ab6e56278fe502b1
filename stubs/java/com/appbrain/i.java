/* Stand-in for AppBrain's start call, an ad service that is not rebuilt here; i.a is the callers' obfuscated name. */
package com.appbrain;

import android.content.Context;

public class i {

    /**
     * Empty body: starts nothing, unlike AppBrain's start call.
     */
    public static void a(Context context) { }
}
