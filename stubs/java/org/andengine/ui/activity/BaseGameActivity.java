/* Stand-in for AndEngine, the game engine, which is not rebuilt here: the activity that runs the game's lifecycle. */
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.Engine;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.opengl.view.RenderSurfaceView;
import org.andengine.ui.IGameInterface;

public abstract class BaseGameActivity extends Activity implements IGameInterface {

    protected Engine mEngine;
    protected RenderSurfaceView mRenderSurfaceView;
    private boolean mGameCreated;

    @Override
    protected void onCreate(Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        mEngine = new Engine(onCreateEngineOptions());
        // The view is not set as content here, unlike in AndEngine's activity, so a subclass has
        // to add mRenderSurfaceView itself.
        mRenderSurfaceView = new RenderSurfaceView(this, mEngine);
    }

    /** The first resume creates the resources and the scene, then populates it; every resume starts the clock. */
    @Override
    protected void onResume() {
        super.onResume();
        if (!mGameCreated) {
            mGameCreated = true;
            // These calls run on the UI thread during the first resume, whereas AndEngine makes
            // them from the GL thread once the surface exists.
            onCreateResources(() -> onCreateScene(pScene -> {
                mEngine.setScene(pScene);
                onPopulateScene(pScene, () -> { });
            }));
        }
        onResumeGame();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mEngine.stop();
    }

    public synchronized void onResumeGame() { mEngine.start(); }

    public Engine getEngine() { return mEngine; }
    public TextureManager getTextureManager() { return mEngine.getTextureManager(); }
    public SoundManager getSoundManager() { return mEngine.getSoundManager(); }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return mEngine.getVertexBufferObjectManager(); }

    public static FrameLayout.LayoutParams createSurfaceViewLayoutParams() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER);
    }
}
