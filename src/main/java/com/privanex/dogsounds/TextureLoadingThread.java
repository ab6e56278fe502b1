/*
 * Runs off the UI thread: it loads textures, builds the main scene, makes it the engine's scene
 * and then asks for the ads to be shown. Each step needs the one before it.
 */
package com.privanex.dogsounds;

final class TextureLoadingThread extends Thread {

    private MainActivity activity;

    TextureLoadingThread(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadTextures();
        activity.createMainScene();
        activity.getEngine().setScene(activity.mainScene);
        activity.showAdOnUiThread();
    }
}
