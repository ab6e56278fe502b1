/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.engine.options;

public enum ScreenOrientation {
    /**
     * AndEngine also has landscape and sensor orientations.
     */
    PORTRAIT_FIXED
}
