/* Stand-in for AndEngine, the game engine, which is not rebuilt here: the scene, the clock and the audio managers. */
package org.andengine.engine;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.audio.sound.SoundManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Engine {

    private static final long TICK_MS = 16;
    private final Camera mCamera;
    private final SoundManager mSoundManager = new SoundManager();
    private final MusicManager mMusicManager = new MusicManager();
    private final TextureManager mTextureManager = new TextureManager();
    private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
    private final List<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<>();
    /**
     * Ticks run on the main thread's looper here, while AndEngine's engine runs its updates on a
     * separate update thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mTick = this::onTick;
    private volatile Scene mScene;
    private boolean mRunning;
    private long mLastTick;

    public Engine(EngineOptions pEngineOptions) {
        mCamera = pEngineOptions.getCamera();
    }

    public Scene getScene() { return mScene; }
    public void setScene(Scene pScene) { mScene = pScene; }
    public SoundManager getSoundManager() { return mSoundManager; }
    public MusicManager getMusicManager() { return mMusicManager; }
    public TextureManager getTextureManager() { return mTextureManager; }
    public VertexBufferObjectManager getVertexBufferObjectManager() { return mVertexBufferObjectManager; }
    public void registerUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.add(pHandler); }
    public void unregisterUpdateHandler(IUpdateHandler pHandler) { mUpdateHandlers.remove(pHandler); }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            mLastTick = SystemClock.uptimeMillis();
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    private void onTick() {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - mLastTick) / 1000f;
        mLastTick = now;
        for (IUpdateHandler handler : mUpdateHandlers) {
            handler.onUpdate(seconds);
        }
        Scene scene = mScene;
        if (scene != null) {
            scene.onUpdate(seconds);
        }
        if (mRunning) {
            mHandler.postDelayed(mTick, TICK_MS);
        }
    }

    /** Hands a touch on the render view to the scene, in camera units. */
    public boolean onTouch(View pView, MotionEvent pEvent) {
        Scene scene = mScene;
        if (scene == null || pView.getWidth() == 0 || pView.getHeight() == 0) {
            return false;
        }
        float x = pEvent.getX() * mCamera.getWidth() / pView.getWidth();
        float y = pEvent.getY() * mCamera.getHeight() / pView.getHeight();
        return scene.onSceneTouchEvent(new TouchEvent(pEvent.getActionMasked(), x, y));
    }
}
