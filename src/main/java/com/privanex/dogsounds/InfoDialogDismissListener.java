/*
 * Runs however the dialog closes, whether by the OK button or a consent change. It shows the ad
 * views again and sets the scene name back to the main menu.
 */
package com.privanex.dogsounds;

import android.content.DialogInterface;

/** On closing the information dialog the banner and the menu come back. */
final class InfoDialogDismissListener implements DialogInterface.OnDismissListener {

    private InfoDialog infoDialog;

    InfoDialogDismissListener(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        infoDialog.activity.showAdOnUiThread();
        // The options button switches the scene name to alertDialogScene, and this line is what
        // restores mainMenuScene.
        infoDialog.activity.currentSceneName = infoDialog.activity.mainMenuSceneName;
    }
}
