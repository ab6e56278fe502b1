/*
 * Runs MainActivity under Robolectric as a series of steps. The constructor stores a consent mode
 * if asked and launches the activity, run advances the main looper's clock, settle waits for the
 * app's own threads, and tap sends touches to the render view in camera units. Tests build one
 * Phone per launch and read the activity's fields directly, and inMenu chains launch, 3.1 s and
 * settle to reach the menu.
 */
package com.privanex.dogsounds;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

import org.andengine.entity.scene.Scene;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Runs MainActivity in Robolectric as a phone would: launched, its clock running, touched on its render view. */
final class Phone {

    final ActivityController<MainActivity> controller;
    final MainActivity activity;

    /** Launches the app; a consent mode other than 0 is stored first, as an earlier run would have left it. */
    Phone(int storedConsentMode) {
        // 0 stores nothing, so the launch behaves as a first launch. The file name MainActivity is
        // the one the activity's getPreferences uses (its local class name), and commit writes the
        // value before the activity reads it.
        if (storedConsentMode != 0) {
            RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
                    .edit().putInt("consentMode", storedConsentMode).commit();
        }
        // setup runs create, start, postCreate and resume and makes the activity visible, so the
        // splash is already up when the constructor returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /** Launches with a stored choice and waits until the menu is up and the ads have settled. */
    static Phone inMenu(int storedConsentMode) {
        Phone phone = new Phone(storedConsentMode);
        // 3.1 s is just past the splash, which StartupTest finds still up at 2.9 s and gone by 3.1
        // s.
        phone.run(3.1);
        phone.settle();
        return phone;
    }

    Scene scene() {
        return activity.getEngine().getScene();
    }

    void run(double seconds) {
        // Only the looper's clock moves, in whole milliseconds: 0.1 becomes 100 ms, and anything
        // under 1 ms becomes 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** Lets the app's own threads finish while the main looper runs what they hand it. */
    void settle() {
        // Joins every app thread, then runs what they posted. Running the looper can start new
        // threads, and threads can post more work, so the loop repeats until no app thread is
        // alive and the looper is idle. A thread that never ends blocks here.
        do {
            for (Thread thread : appThreads()) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    // An interrupt fails the test rather than returning with threads still
                    // running.
                    throw new AssertionError(e);
                }
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (!appThreads().isEmpty() || !shadowOf(Looper.getMainLooper()).isIdle());
    }

    private static List<Thread> appThreads() {
        // Matches the class of the Thread object, so only Thread subclasses declared in this
        // package are found; a plain java.lang.Thread running an app Runnable is not.
        return Thread.getAllStackTraces().keySet().stream()
                .filter(thread -> thread.getClass().getName().startsWith("com.privanex.dogsounds.")).collect(Collectors.toList());
    }

    /** A tap at a point given in camera units (480x800), through the render view. */
    void tap(float x, float y) {
        View view = activity.rootLayout.getChildAt(0);
        // Scales camera units to view pixels. For example, with a 960x1600 view and screen sizes
        // of 480 and 800, tap(240, 450) lands at (480, 900).
        float px = x * view.getWidth() / MainActivity.screenWidth, py = y * view.getHeight() / MainActivity.screenHeight;
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, px, py, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, px, py, 0));
        // Idling after the up event runs whatever the touch handlers posted, before the test reads
        // any state.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
