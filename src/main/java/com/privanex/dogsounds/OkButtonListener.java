/*
 * The OK button handler only dismisses the stored dialog. Any other work on closing is left to the
 * dialog's dismiss listener.
 */
package com.privanex.dogsounds;

import android.content.DialogInterface;

final class OkButtonListener implements DialogInterface.OnClickListener {

    private InfoDialog infoDialog;

    OkButtonListener(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        infoDialog.dialog.dismiss();
    }
}
