/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.audio.music;

public class MusicManager {

    private float mMasterVolume = 1;

    public float getMasterVolume() { return mMasterVolume; }
    public void setMasterVolume(float pMasterVolume) { mMasterVolume = pMasterVolume; }
}
