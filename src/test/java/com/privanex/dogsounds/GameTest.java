/*
 * Drives the launched app through Phone and checks the game screen: taps on the menu and on an
 * 18-tile grid, the sounds recorded by the sound pool's shadow, scene changes on the back key,
 * when interstitials are shown, and the store links. Each test starts in the menu with consent
 * mode 1 stored. tapTile turns a tile number into camera coordinates, plays counts the recordings
 * of one tile's sound file, and start taps the point that leaves the menu for the game.
 */
package com.privanex.dogsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSoundPool;

@RunWith(RobolectricTestRunner.class)
public class GameTest {

    /**
     * Tiles run left to right in three columns 160 units wide and six rows 800/6 units high, and
     * each tap lands near the middle of its cell. For example, tile 5 is column 1, row 1, giving
     * (240, about 199.3), and tile 18 is column 2, row 5, giving (400, about 732.7). The integer
     * division picks the row before the float division by 6f.
     */
    private static void tapTile(Phone phone, int n) {
        phone.tap((n - 1) % 3 * 160 + 80, (n - 1) / 3 * 800 / 6f + 66);
    }

    /** How often mfx/n.ogg was played, each play checked to be at full volume. */
    private static int plays(Phone phone, int n) {
        ShadowSoundPool pool = shadowOf(phone.activity.getSoundManager().getSoundPool());
        for (ShadowSoundPool.Playback playback : pool.getPathPlaybacks("mfx/" + n + ".ogg")) {
            assertEquals(1, playback.leftVolume, 0);
        }
        // Counts cover the whole run since launch, and every playback is checked, not only the
        // latest. So a quieter play at any point fails the test, and a result of 1 after one tap
        // also rules out plays from earlier taps.
        return pool.getPathPlaybacks("mfx/" + n + ".ogg").size();
    }

    private static void start(Phone phone) {
        phone.tap(240, 450);
    }

    @Test
    public void startHidesTheMenuAndOpensTheTiles() {
        Phone phone = Phone.inMenu(1);
        // The banner shows in the menu and must be hidden once the game starts, as the last line
        // checks.
        assertEquals(View.VISIBLE, phone.activity.bannerAdView.getVisibility());
        start(phone);
        assertEquals("gameScene", phone.activity.currentSceneName);
        assertFalse(phone.activity.startButtonSprite.isVisible());
        // In the menu the tiles sit at alpha 0.1 (see StartupTest), so full alpha here shows that
        // starting the game lit them.
        for (Entity tile : phone.activity.animatedSprites) {
            assertEquals(1, tile.getAlpha(), 0);
        }
        // Both master volumes must be 1 in the game; the continue scene sets the sound master to
        // 0.
        assertEquals(1, phone.activity.getSoundManager().getMasterVolume(), 0);
        assertEquals(1, phone.activity.getEngine().getMusicManager().getMasterVolume(), 0);
        assertEquals(View.INVISIBLE, phone.activity.bannerAdView.getVisibility());
    }

    @Test
    public void eachTilePlaysItsOwnSoundOnceInTheGameOnly() {
        Phone phone = Phone.inMenu(1);
        // Taps on the first and last tile before the game starts must stay silent.
        tapTile(phone, 1);
        tapTile(phone, 18);
        assertEquals(0, plays(phone, 1) + plays(phone, 18));
        start(phone);
        // Because plays counts from launch, exactly 1 for tiles 1 and 18 also rules out a late
        // play from the menu taps.
        for (int n = 1; n <= 18; n++) {
            tapTile(phone, n);
            assertEquals("tile " + n, 1, plays(phone, n));
        }
    }

    @Test
    public void backShowsTheContinueSceneAndATouchThereResumes() {
        Phone phone = Phone.inMenu(1);
        start(phone);
        // Back from the game opens the continue scene and mutes the sound pool's master volume.
        phone.activity.onBackPressed();
        assertEquals(phone.activity.continueScene, phone.scene());
        assertEquals(0, phone.activity.getSoundManager().getMasterVolume(), 0);
        // A second back returns straight to the game scene, and tile 5 then plays once at full
        // volume, so the mute was undone.
        phone.activity.onBackPressed();
        assertEquals(phone.activity.mainScene, phone.scene());
        tapTile(phone, 5);
        assertEquals(1, plays(phone, 5));

        phone.activity.onBackPressed();
        // Resuming with a touch on the continue scene shows one interstitial, which the AdMob stub
        // logs under that tag. settle lets the ad's load and close callbacks run before the log is
        // counted.
        phone.tap(240, 400);
        phone.settle();
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
        assertEquals("gameScene", phone.activity.currentSceneName);
        tapTile(phone, 6);
        assertEquals(1, plays(phone, 6));

        // A third pause, resumed by a touch, returns to the game with no second AdMob log, so an
        // ad shown moments ago is not repeated; the timing rule is covered by the next test.
        phone.activity.onBackPressed();
        phone.tap(240, 400);
        assertEquals(phone.activity.mainScene, phone.scene());
        tapTile(phone, 7);
        assertEquals(1, plays(phone, 7));
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void anAdIsDueThirtySecondsAfterTheLast() throws InterruptedException {
        Phone phone = Phone.inMenu(1);
        start(phone);
        phone.activity.onBackPressed();
        // Puts the last ad 29.9 s in the past, 100 ms short of due, so maybeShowAd must skip the
        // ad and go straight back to the game scene.
        long notDue = System.currentTimeMillis() - 29_900;
        phone.activity.lastAdTime = notDue;
        phone.activity.maybeShowAd();
        assertEquals(phone.activity.mainScene, phone.scene());
        // The sleep carries the wall clock past the 30 s mark before the looper runs. An unchanged
        // lastAdTime and no log then show that no ad was left waiting to fire later.
        Thread.sleep(100);
        phone.run(0.1);
        assertEquals(notDue, phone.activity.lastAdTime);
        assertEquals(0, ShadowLog.getLogsForTag("AdMob").size());
        phone.activity.onBackPressed();
        // Exactly 30 000 ms since the last ad already counts as due: the ad is shown and logged
        // once, and lastAdTime moves forward.
        long due = System.currentTimeMillis() - 30_000;
        phone.activity.lastAdTime = due;
        phone.activity.maybeShowAd();
        phone.settle();
        assertTrue(phone.activity.lastAdTime > due);
        assertEquals(1, ShadowLog.getLogsForTag("AdMob").size());
    }

    @Test
    public void shareRateAndPromoOpenStorePagesAndComeBackToTheMenu() {
        Phone phone = Phone.inMenu(1);
        ShadowActivity shadow = shadowOf(phone.activity);
        // Share opens a chooser; the intent it wraps is an ACTION_SEND whose text ends with the
        // app's store page.
        phone.tap(30, 655);
        Intent share = shadow.getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.privanex.dogsounds"));

        // Rate starts the store page for a result, with request code 672491, and sets
        // feedbackShown.
        phone.tap(30, 600);
        ShadowActivity.IntentForResult rate = shadow.getNextStartedActivityForResult();
        assertEquals("market://details?id=com.privanex.dogsounds", rate.intent.getDataString());
        assertEquals(672491, rate.requestCode);
        assertTrue(phone.activity.feedbackShown);

        // Promo opens another app's store page for a result and switches to promoScene.
        phone.tap(30, 545);
        ShadowActivity.IntentForResult promo = shadow.getNextStartedActivityForResult();
        assertEquals("market://details?id=com.privanex.illusion", promo.intent.getDataString());
        assertEquals("promoScene", phone.activity.currentSceneName);
        // The banner check at the end comes after this call, so it is the returned result, run on
        // the looper, that must bring back the menu and a visible banner.
        phone.activity.dismissAdOnUiThread();
        shadow.receiveResult(promo.intent, Activity.RESULT_OK, null);
        phone.run(0.1);
        assertEquals("mainMenuScene", phone.activity.currentSceneName);
        assertEquals(View.VISIBLE, phone.activity.bannerAdView.getVisibility());
    }

    @Test
    public void soundAndMusicSwitchesFlipAndSilenceTheTiles() {
        Phone phone = Phone.inMenu(1);
        // (30, 765) is the sound switch and (30, 710) the music switch: in the second half,
        // tapping 765 alone brings only soundButtonSprite back to alpha 1. A switch that is off
        // shows at half alpha.
        phone.tap(30, 765);
        phone.tap(30, 710);
        assertFalse(phone.activity.soundEnabled);
        assertFalse(phone.activity.musicEnabled);
        assertEquals(0.5f, phone.activity.soundButtonSprite.getAlpha(), 0);
        assertEquals(0.5f, phone.activity.musicButtonSprite.getAlpha(), 0);
        start(phone);
        tapTile(phone, 2);
        // With sound off, a tile tap in the game records no playback.
        assertEquals(0, plays(phone, 2));

        // Shows the menu again so that the switch and start taps below reach it.
        phone.activity.setMenuVisible(true);
        phone.tap(30, 765);
        assertEquals(1, phone.activity.soundButtonSprite.getAlpha(), 0);
        start(phone);
        tapTile(phone, 2);
        // A count of 1, not 2, also confirms that the muted tap left no playback.
        assertEquals(1, plays(phone, 2));
    }

    @Test
    public void backKeyFollowsTheCurrentScene() {
        Phone phone = Phone.inMenu(1);
        // The scene names are set directly: back on the loading scene is ignored, while on the
        // promo scene it finishes the activity.
        phone.activity.currentSceneName = "loadingScene";
        phone.activity.onBackPressed();
        assertFalse(phone.activity.isFinishing());
        phone.activity.currentSceneName = "promoScene";
        phone.activity.onBackPressed();
        assertTrue(phone.activity.isFinishing());
    }
}
