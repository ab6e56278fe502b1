/* Stand-in for AndEngine, the game engine, which is not rebuilt here: an entity's state, nothing is drawn. */
package org.andengine.entity;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Entity {

    private float mX, mY, mWidth, mHeight, mAlpha = 1;
    private boolean mVisible = true;
    private int mZIndex;
    private final List<Entity> mChildren = new CopyOnWriteArrayList<>();

    public Entity(float pX, float pY, float pWidth, float pHeight) {
        setPosition(pX, pY);
        setSize(pWidth, pHeight);
    }

    public float getX() { return mX; }
    public float getY() { return mY; }
    public float getWidth() { return mWidth; }
    public float getHeight() { return mHeight; }
    public float getAlpha() { return mAlpha; }
    public boolean isVisible() { return mVisible; }
    public int getZIndex() { return mZIndex; }
    public int getChildCount() { return mChildren.size(); }
    public Entity getChildByIndex(int pIndex) { return mChildren.get(pIndex); }

    public void setPosition(float pX, float pY) { mX = pX; mY = pY; }
    public void setSize(float pWidth, float pHeight) { mWidth = pWidth; mHeight = pHeight; }
    public void setWidth(float pWidth) { mWidth = pWidth; }
    public void setAlpha(float pAlpha) { mAlpha = pAlpha; }
    public void setVisible(boolean pVisible) { mVisible = pVisible; }
    public void setZIndex(int pZIndex) { mZIndex = pZIndex; }

    /**
     * No parent is recorded here, whereas AndEngine throws when an entity that already has a
     * parent is attached again.
     */
    public void attachChild(Entity pEntity) { mChildren.add(pEntity); }

    public void sortChildren() { mChildren.sort(Comparator.comparingInt(Entity::getZIndex)); }

    /**
     * The stub tests an upright box at the entity's own x and y, with no parent offset, rotation
     * or scale, whereas AndEngine tests the shape after its full scene transform.
     */
    public boolean contains(float pX, float pY) {
        return pX >= mX && pX < mX + mWidth && pY >= mY && pY < mY + mHeight;
    }
}
