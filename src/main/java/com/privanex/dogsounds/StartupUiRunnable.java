/*
 * Runs on the UI thread and shows the start-up consent dialog with three buttons, all handled by
 * this object. A click maps the button to a consent mode, saves it with the button's label and
 * starts background loading.
 */
package com.privanex.dogsounds;

import android.app.AlertDialog;
import android.content.DialogInterface;

/** The first start's choice of ads, which can't be cancelled; the choice is stored and loading starts. */
final class StartupUiRunnable implements Runnable, DialogInterface.OnClickListener {

    private MainActivity activity;

    StartupUiRunnable(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Set before the dialog appears; AudioHelper.activate is what clears it.
        activity.consentFlowActive = true;
        // With setCancelable(false), back cannot close the dialog, so only a button click moves
        // start-up on.
        new AlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.consent_text) + "\n\n" + activity.getString(R.string.you_will_still))
                .setCancelable(false)
                .setPositiveButton("I accept", this)
                .setNeutralButton(R.string.if_you_are_under, this)
                .setNegativeButton(R.string.if_you_dont_want, this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // 1 - personalized ads, 3 - under the age of consent, 2 - non-personalized ads
        activity.consentMode = which == DialogInterface.BUTTON_POSITIVE ? 1 : which == DialogInterface.BUTTON_NEUTRAL ? 3 : 2;
        // The mode is saved before loading starts, so what loading reads is the stored choice.
        activity.saveSettings();
        activity.saveConsentResult(((AlertDialog) dialog).getButton(which).getText().toString());
        activity.startBackgroundLoading();
    }
}
