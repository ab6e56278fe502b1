/*
 * Robolectric tests that drive the activity through the Phone helper. They count ad shows by log
 * lines under each network's tag and read dialog contents from the dialog's views.
 */
package com.privanex.dogsounds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {

    /**
     * Each log line under a network's tag counts as one ad shown by that network, and counts add
     * up across every Phone made in one test.
     */
    private static int shown(String service) {
        return ShadowLog.getLogsForTag(service).size();
    }

    /** The dialog's lines, each ended by '|'; the line equal to clickLabel, if any, is clicked. */
    private static String lines(AlertDialog dialog, String clickLabel) {
        StringBuilder lines = new StringBuilder();
        // The first child of the dialog's view is taken as the layout holding one TextView per
        // line. Any other kind of child would fail the cast.
        ViewGroup layout = (ViewGroup) ((ViewGroup) shadowOf(dialog).getView()).getChildAt(0);
        for (int i = 0; i < layout.getChildCount(); i++) {
            TextView line = (TextView) layout.getChildAt(i);
            lines.append(line.getText().toString().trim()).append('|');
            if (line.getText().toString().trim().equals(clickLabel)) {
                // Clicks happen during the walk, so lines after the clicked one are still read
                // even if the click changes the dialog.
                line.performClick();
            }
        }
        return lines.toString();
    }

    /**
     * Taps the options button's screen position and checks that the scene name moved to the dialog
     * scene before returning the newest dialog. Moving that button means changing these
     * coordinates.
     */
    private static AlertDialog openOptions(Phone phone) {
        phone.tap(240, 340);
        assertEquals("alertDialogScene", phone.activity.currentSceneName);
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void backInTheMenuShowsTheHelpersAdThenCloses() {
        Phone phone = Phone.inMenu(1);
        // The helper is loaded by hand, and settle lets its callbacks arrive, so back finds an ad
        // ready.
        phone.activity.interstitialHelper.load();
        phone.settle();
        phone.activity.onBackPressed();
        // One AdMob show; the ad closing with finishOnClose set is what finishes the activity.
        assertEquals(1, shown("AdMob"));
        assertTrue(phone.activity.isFinishing());

        // With ads disallowed, back still finishes the activity but the AdMob count stays at 1, so
        // no ad was shown.
        Phone noAds = Phone.inMenu(1);
        noAds.activity.adsAllowed = false;
        noAds.activity.onBackPressed();
        assertEquals(1, shown("AdMob"));
        assertTrue(noAds.activity.isFinishing());
    }

    @Test
    public void optionsShowTheInformationDialogAndChangeConsent() {
        Phone phone = Phone.inMenu(1);
        AlertDialog dialog = openOptions(phone);
        assertEquals("Information", shadowOf(dialog).getTitle().toString());
        // The banner stays hidden while the dialog is open.
        assertEquals(View.INVISIBLE, phone.activity.bannerAdView.getVisibility());
        assertTrue(lines(dialog, "").equals("Tap a tile to hear a dog. This app is free and shows ads from Google, Unity and AppBrain.|Ads status: Personalized|Withdraw Consent|Privacy Policy|EULA|"));
        // Withdraw calls setConsent(2, …). The checks below trace its effects: mode saved, result
        // text stored, npa=1 on both requests, dialog closed, and the dismiss listener restoring
        // the scene and the banner.
        lines(dialog, "Withdraw Consent");
        // The short run lets work posted by the click finish.
        phone.run(0.1);
        assertEquals(2, phone.activity.getPreferences(0).getInt("consentMode", 0));
        assertTrue(phone.activity.getPreferences(0).getString("consentResult", "").contains("Chosen_option: I want non-personalized ads"));
        assertEquals("1", phone.activity.adRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertEquals("1", phone.activity.bannerAdRequest.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertFalse(dialog.isShowing());
        assertEquals("mainMenuScene", phone.activity.currentSceneName);
        assertEquals(View.VISIBLE, phone.activity.bannerAdView.getVisibility());

        dialog = openOptions(phone);
        // In mode 2 the status line changes and Give Consent takes the place of Withdraw Consent.
        assertTrue(lines(dialog, "").contains("Ads status: Non-personalized|Give Consent|Privacy"));
        lines(dialog, "Give Consent");
        phone.run(0.1);
        assertEquals(1, phone.activity.getPreferences(0).getInt("consentMode", 0));
        assertTrue(phone.activity.getPreferences(0).getString("consentResult", "").contains("Chosen_option: I accept"));

        dialog = openOptions(phone);
        // The Privacy Policy and EULA clicks start view intents without closing the dialog. Only
        // OK closes it and returns the scene to the menu.
        lines(dialog, "Privacy Policy");
        assertEquals("https://example.com/privacy", shadowOf(phone.activity).getNextStartedActivity().getDataString());
        lines(dialog, "EULA");
        assertEquals("https://example.com/eula", shadowOf(phone.activity).getNextStartedActivity().getDataString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        phone.run(0.1);
        assertFalse(dialog.isShowing());
        assertEquals("mainMenuScene", phone.activity.currentSceneName);
    }

    @Test
    public void adRequestsFollowTheConsentMode() {
        Phone phone = Phone.inMenu(1);
        MainActivity activity = phone.activity;
        // Indexed by mode. Mode 0 expects no request at all, 1 a G content rating, 2 adds npa=1,
        // and 3 also adds the under-age tag.
        String[] expected = {null, "{max_ad_content_rating=G}", "{max_ad_content_rating=G, npa=1}",
                "{max_ad_content_rating=G, npa=1, tag_for_under_age_of_consent=true}"};
        for (int mode = 0; mode <= 3; mode++) {
            activity.consentMode = mode;
            // Cleared so that each mode builds fresh requests; mode 0 is expected to leave them
            // null.
            activity.adRequest = null;
            activity.bannerAdRequest = null;
            activity.loadAdRequest();
            activity.loadBannerAdRequest();
            assertEquals(expected[mode], extras(activity.adRequest));
            assertEquals(expected[mode], extras(activity.bannerAdRequest));
        }
    }

    private static String extras(AdRequest request) {
        if (request == null) {
            return null;
        }
        Bundle extras = request.getNetworkExtrasBundle(AdMobAdapter.class);
        // Copying into a TreeMap sorts the keys, so the text is the same whatever order the Bundle
        // holds them in. String.valueOf makes a boolean print as true.
        return new java.util.TreeMap<>(extras.keySet().stream()
                .collect(java.util.stream.Collectors.toMap(k -> k, k -> String.valueOf(extras.get(k))))).toString();
    }

    @Test
    public void bannerSitsAboveTheGameAndUnityTakesOverWhenItFails() {
        Phone phone = Phone.inMenu(1);
        FrameLayout root = phone.activity.rootLayout;
        // The AdMob banner sits at child 1, directly above the render surface.
        assertSame(phone.activity.bannerAdView, root.getChildAt(1));
        assertTrue(phone.activity.unityInitialized);
        // A simulated failure with code 3 makes the listener ask Unity for a banner, which becomes
        // the third child.
        phone.activity.bannerAdView.getAdListener().onAdFailedToLoad(3);
        phone.run(0.1);
        assertEquals(3, root.getChildCount());
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ((FrameLayout.LayoutParams) root.getChildAt(2).getLayoutParams()).gravity);

        // In mode 3 Unity is never started, so the same failure adds no view and the count stays
        // at 2.
        Phone underAge = Phone.inMenu(3);
        assertFalse(underAge.activity.unityInitialized);
        underAge.activity.bannerAdView.getAdListener().onAdFailedToLoad(3);
        underAge.run(0.1);
        assertEquals(2, underAge.activity.rootLayout.getChildCount());
    }

    @Test
    public void interstitialsComeFromTheFirstReadySourceAndNoneWhilePaused() {
        Phone phone = Phone.inMenu(1);
        MainActivity activity = phone.activity;
        activity.interstitialHelper.load();
        phone.settle();
        // The loaded helper is used first, giving AdMob 1.
        activity.showInterstitialAd();
        assertEquals(1, shown("AdMob"));
        // With the helper spent, the Unity placement is shown next.
        activity.showInterstitialAd();
        assertEquals(1, shown("UnityAds"));
        activity.unityAdPlacement = null;
        // With Unity's placement cleared, the next show is AdMob again from another interstitial,
        // while the helper still reports not loaded.
        activity.showInterstitialAd();
        assertEquals(2, shown("AdMob"));
        assertFalse(activity.interstitialHelper.loaded);
        // Then AppBrain is used, and the helper has started loading again.
        activity.showInterstitialAd();
        assertEquals(1, shown("AppBrain"));
        assertTrue(activity.interstitialHelper.isLoading());

        activity.consentMode = 3;
        // Mode 3 leaves the AppBrain count at 1. After the pause, a show adds nothing either, and
        // AdMob stays at 2.
        activity.showInterstitialAd();
        assertEquals(1, shown("AppBrain"));
        phone.controller.pause();
        phone.run(0.1);
        activity.showInterstitialAd();
        assertEquals(2, shown("AdMob"));
    }

    @Test
    public void eventsGoToFirebaseAndAnalytics() {
        Phone phone = Phone.inMenu(1);
        // Clearing the log makes index 0 this event's line.
        ShadowLog.clear();
        phone.activity.logEvent("Sound Play", "Big Dog");
        // The Firebase event name and value are lowercased with underscores. The Analytics hit
        // carries the category, action and label.
        assertEquals("sound_play Bundle[{value=big_dog, content_type=}]", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
        assertEquals("YOUR_TRACKING_ID {&ec=Dog sounds, &ea=Sound Play, &el=Big Dog}", ShadowLog.getLogsForTag("GoogleAnalytics").get(0).msg);
        MyApplication application = (MyApplication) phone.activity.getApplication();
        assertSame(application.getTracker(TrackerName.APP_TRACKER), application.getTracker(TrackerName.APP_TRACKER));
        // Stopping the activity adds a stop line as the second Analytics entry.
        phone.controller.pause().stop();
        assertEquals("stop MainActivity", ShadowLog.getLogsForTag("GoogleAnalytics").get(1).msg);
    }
}
