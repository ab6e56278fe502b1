/*
 * Holds the activity and the shown AlertDialog for the information dialog. Its click listeners
 * call back into it, either to change consent or to open a web page.
 */
package com.privanex.dogsounds;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

final class InfoDialog {

    MainActivity activity;
    /**
     * This must be set before setConsent or OkButtonListener runs, since both dismiss it.
     */
    AlertDialog dialog;

    InfoDialog(MainActivity activity) {
        this.activity = activity;
    }

    /** Stores a new consent choice, rebuilds the AdMob requests with it and closes the dialog. */
    void setConsent(int consentMode, String chosenOption) {
        activity.consentMode = consentMode;
        activity.saveSettings();
        activity.saveConsentResult(chosenOption);
        // This runs after consentMode is set because both request builders read the mode. Mode 2,
        // for example, gives requests carrying npa=1.
        activity.loadAdRequest();
        activity.loadBannerAdRequest();
        dialog.dismiss();
    }

    void openAddress(int addressId) {
        // The address comes from a string resource and goes to whatever app handles ACTION_VIEW;
        // if none does, startActivity throws ActivityNotFoundException.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(addressId))));
    }
}
