/* Stand-in for AndEngine, the game engine, which is not rebuilt here. */
package org.andengine.audio.sound;

public class Sound {

    private final SoundManager mSoundManager;
    private final int mSoundID;

    public Sound(SoundManager pSoundManager, int pSoundID) {
        mSoundManager = pSoundManager;
        mSoundID = pSoundID;
    }

    public void play() {
        float volume = mSoundManager.getMasterVolume();
        mSoundManager.getSoundPool().play(mSoundID, volume, volume, 1, 0, 1);
    }
}
