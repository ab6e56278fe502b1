/* Stand-in for AndEngine, the game engine, which is not rebuilt here: children, touch areas and the update hook. */
package org.andengine.entity.scene;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity {

    private final List<Sprite> mTouchAreas = new CopyOnWriteArrayList<>();
    private IOnSceneTouchListener mOnSceneTouchListener;

    public Scene() {
        super(0, 0, 0, 0);
    }

    public void registerTouchArea(Sprite pTouchArea) { mTouchAreas.add(pTouchArea); }

    public void unregisterTouchArea(Sprite pTouchArea) { mTouchAreas.remove(pTouchArea); }

    public void setOnSceneTouchListener(IOnSceneTouchListener pListener) { mOnSceneTouchListener = pListener; }

    /** The last registered area that holds the point and handles the event takes it, else the scene's listener. */
    public boolean onSceneTouchEvent(TouchEvent pEvent) {
        Sprite[] areas = mTouchAreas.toArray(new Sprite[0]);
        for (int i = areas.length - 1; i >= 0; i--) {
            Sprite area = areas[i];
            if (area.contains(pEvent.getX(), pEvent.getY())
                    && area.onAreaTouched(pEvent, pEvent.getX() - area.getX(), pEvent.getY() - area.getY())) {
                return true;
            }
        }
        return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pEvent);
    }

    public final void onUpdate(float pSecondsElapsed) { onManagedUpdate(pSecondsElapsed); }

    /**
     * The body is empty here, whereas AndEngine's scene also updates its children and its own
     * update handlers from this method.
     */
    protected void onManagedUpdate(float pSecondsElapsed) { }
}
