/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.util.modifier.ease;

public interface IEaseFunction {
    float getPercentage(float pSecondsElapsed, float pDuration);
}
