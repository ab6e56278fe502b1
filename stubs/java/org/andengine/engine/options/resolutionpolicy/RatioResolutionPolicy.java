/* Stand-in for AndEngine, the game engine, which is not rebuilt here: nothing is rendered, so no size is measured. */
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy {

    public RatioResolutionPolicy(float pRatio) { }
}
