/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
    void onUpdate(float pSecondsElapsed);
}
