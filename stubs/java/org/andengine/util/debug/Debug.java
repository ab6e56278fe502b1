/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.util.debug;

import android.util.Log;

public class Debug {

    public static void e(Throwable pThrowable) {
        Log.e("AndEngine", pThrowable.toString(), pThrowable);
    }
}
