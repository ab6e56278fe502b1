/*
 * Launches the app once in Robolectric and prints what the screen shows, at launch and again after
 * 3.5 s of looper time and settling. The stored consent mode comes from the consentMode system
 * property, which means nothing is stored when it is unset (0). show lists the current scene, then
 * each direct child's class, position, size, visibility and alpha, then the consent dialog if one
 * is open.
 */
package com.privanex.dogsounds;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Not a test: starts the app as a phone would and prints what its screen shows (README: how to start it). */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() {
        Phone phone = new Phone(Integer.getInteger("consentMode", 0));
        show(phone, "At launch");
        // 3.5 s is past the splash switch at about 3 s. With mode 0 the consent dialog appears at
        // about 1 s, and nothing here clicks it.
        phone.run(3.5);
        phone.settle();
        show(phone, "After the splash");
    }

    private static void show(Phone phone, String when) {
        Scene scene = phone.scene();
        System.out.println("== " + when + ": " + scene.getClass().getSimpleName() + " (" + phone.activity.currentSceneName + ")");
        for (int i = 0; i < scene.getChildCount(); i++) {
            Entity e = scene.getChildByIndex(i);
            // Tile numbers print from 1, one above the sprite's 0-based tile index.
            System.out.printf("  %-20s at (%.0f, %.0f) size %.0fx%.0f %s alpha %.1f%s%n", e.getClass().getSimpleName(),
                    e.getX(), e.getY(), e.getWidth(), e.getHeight(), e.isVisible() ? "shown" : "hidden", e.getAlpha(),
                    e instanceof AnimatedSprite ? " tile " + (((AnimatedSprite) e).getCurrentTileIndex() + 1) : "");
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The latest dialog may already be dismissed, hence the isShowing check.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
            for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEUTRAL, DialogInterface.BUTTON_NEGATIVE}) {
                System.out.println("  [" + dialog.getButton(which).getText() + "]");
            }
        }
    }
}
