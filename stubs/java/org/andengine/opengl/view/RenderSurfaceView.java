/* Stand-in for AndEngine, the game engine, which is not rebuilt here: a plain view that hands touches to the engine. */
package org.andengine.opengl.view;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import org.andengine.engine.Engine;

public class RenderSurfaceView extends View {

    private final Engine mEngine;

    public RenderSurfaceView(Context pContext, Engine pEngine) {
        super(pContext);
        mEngine = pEngine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent pEvent) {
        return mEngine.onTouch(this, pEvent);
    }
}
