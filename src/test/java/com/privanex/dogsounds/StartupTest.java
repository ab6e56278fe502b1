/*
 * Checks the launch sequence through Phone: the splash and its loading bar, the one-time consent
 * dialog and the mode each button stores, volumes on pause and resume, settings kept across a
 * restart, and a splash built without its picture. The timing checks straddle the moments the app
 * acts: 2.9 s and 3.1 s for the splash, 0.9 s and 1.1 s for the dialog. Shared preferences written
 * by one launch are read by the next launch in the same test.
 */
package com.privanex.dogsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    @Test
    public void storedChoiceShowsSplashThenLoadsTheMenu() {
        Phone phone = new Phone(1);
        assertTrue(phone.scene() instanceof SplashScene);
        // With the splash picture present the bar is child 1; the last test shows it becomes child
        // 0 when the picture is missing.
        Entity loadingBar = phone.scene().getChildByIndex(1);
        phone.run(1);
        assertTrue(loadingBar.getWidth() > 0);
        // 2.9 s in total still shows the splash; 0.2 s more passes the switch to the menu.
        phone.run(1.9);
        assertTrue(phone.scene() instanceof SplashScene);
        phone.run(0.2);
        phone.settle();
        assertSame(phone.activity.mainScene, phone.scene());
        assertEquals("mainMenuScene", phone.activity.currentSceneName);
        // The 18 tiles are dimmed to alpha 0.1 while the menu is up, and a non-null effectSound18
        // shows that the last tile's sound loaded. Mode 1 allows ads.
        assertEquals(18, phone.activity.animatedSprites.size());
        for (Entity tile : phone.activity.animatedSprites) {
            assertEquals(0.1f, tile.getAlpha(), 0);
        }
        assertNotNull(phone.activity.effectSound18);
        assertTrue(phone.activity.adsAllowed);
    }

    @Test
    public void firstStartAsksOnceForConsentAndStoresTheChoice() {
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", 0);
        // Pairs each dialog button with the consent mode it must store: positive 1, neutral 3,
        // negative 2.
        int[][] buttonModes = {{DialogInterface.BUTTON_POSITIVE, 1}, {DialogInterface.BUTTON_NEUTRAL, 3}, {DialogInterface.BUTTON_NEGATIVE, 2}};
        for (int[] buttonMode : buttonModes) {
            // Clearing makes each pass a first launch; the last pass leaves mode 2 stored for the
            // launch after the loop.
            prefs.edit().clear().commit();
            Phone phone = new Phone(0);
            // No dialog at 0.9 s, one at 1.1 s.
            phone.run(0.9);
            assertNull(ShadowAlertDialog.getLatestAlertDialog());
            phone.run(0.2);
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertFalse(shadowOf(dialog).isCancelable());
            // The message is the consent text and the reminder joined by a blank line.
            assertEquals(phone.activity.getString(R.string.consent_text) + "\n\n" + phone.activity.getString(R.string.you_will_still),
                    shadowOf(dialog).getMessage().toString());
            String option = dialog.getButton(buttonMode[0]).getText().toString();
            dialog.getButton(buttonMode[0]).performClick();
            phone.settle();
            assertSame(phone.activity.mainScene, phone.scene());
            assertEquals(buttonMode[1], prefs.getInt("consentMode", 0));
            String record = prefs.getString("consentResult", "");
            // The record must end with the clicked button's text, then the date as day.month.year
            // and the time as hours:minutes:seconds. One- or two-digit fields are allowed, so
            // values without leading zeros match.
            assertTrue(record, record.matches(".* Chosen_option: " + option
                    + " Date_of_choice_dd.mm.yyyy: \\d{1,2}\\.\\d{1,2}\\.\\d{4} Time_of_choice: \\d{1,2}:\\d{1,2}:\\d{1,2}"));
            // Clears the remembered dialog so that this pass's dialog cannot satisfy the next
            // pass's null check at 0.9 s.
            ShadowAlertDialog.reset();
        }
        // With the negative choice still stored, a new launch shows no dialog even after 3.1 s and
        // reaches the menu.
        Phone again = new Phone(0);
        again.run(3.1);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        again.settle();
        assertSame(again.activity.mainScene, again.scene());
    }

    @Test
    public void settingsAreKeptAndPauseMutes() {
        Phone phone = Phone.inMenu(2);
        // Pausing mutes both the sound and music masters, and resuming restores both to 1.
        phone.controller.pause();
        assertEquals(0, phone.activity.getSoundManager().getMasterVolume(), 0);
        assertEquals(0, phone.activity.getEngine().getMusicManager().getMasterVolume(), 0);
        phone.controller.resume();
        assertEquals(1, phone.activity.getSoundManager().getMasterVolume(), 0);
        assertEquals(1, phone.activity.getEngine().getMusicManager().getMasterVolume(), 0);
        phone.activity.alertShownCount = 4;
        phone.activity.feedbackShown = true;
        // Destroying the activity saves the settings. alertShownCount is kept under the key
        // alertShowen in the activity's preferences, the same MainActivity file that Phone writes
        // consentMode to.
        phone.controller.pause().stop().destroy();
        assertEquals(4, phone.activity.getPreferences(0).getInt("alertShowen", 0));

        // Mode 0 writes nothing, so the new activity must read back the count of 4, feedbackShown
        // and consent mode 2; settle alone is enough, with no clock time passing.
        Phone again = new Phone(0);
        assertNotSame(phone.activity, again.activity);
        again.settle();
        assertEquals(4, again.activity.alertShownCount);
        assertTrue(again.activity.feedbackShown);
        assertEquals(2, again.activity.consentMode);
    }

    @Test
    public void splashGoesOnWithoutItsPictureAndRestartsItsBar() {
        Phone phone = new Phone(1);
        // Without the picture, the scene holds only the loading bar, as child 0.
        phone.activity.splashRegion = null;
        SplashScene splash = new SplashScene(phone.activity);
        assertEquals(1, splash.getChildCount());
        Entity loadingBar = splash.getChildByIndex(0);
        splash.startLoading();
        // After 1.5 s of updates the bar spans 0.875 of the screen width; after a further 5 s it
        // stops at the full width.
        splash.onUpdate(1.5f);
        assertEquals(MainActivity.screenWidth * 0.875f, loadingBar.getWidth(), 0.01);
        splash.onUpdate(5);
        assertEquals(MainActivity.screenWidth, loadingBar.getWidth(), 0.01);
        // Starting again resets the bar to width 0.
        splash.startLoading();
        assertEquals(0, loadingBar.getWidth(), 0);
    }
}
