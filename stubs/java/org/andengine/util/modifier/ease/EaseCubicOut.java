/* Stand-in for AndEngine, the game engine, which is not rebuilt here: fast at first, slowing to the end. */
package org.andengine.util.modifier.ease;

public class EaseCubicOut implements IEaseFunction {

    private static final EaseCubicOut INSTANCE = new EaseCubicOut();

    public static EaseCubicOut getInstance() { return INSTANCE; }

    @Override
    public float getPercentage(float pSecondsElapsed, float pDuration) {
        float t = pSecondsElapsed / pDuration - 1;
        return t * t * t + 1;
    }
}
