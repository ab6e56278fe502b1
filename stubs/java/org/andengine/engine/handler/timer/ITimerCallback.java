/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.engine.handler.timer;

public interface ITimerCallback {
    void onTimePassed(TimerHandler pTimerHandler);
}
