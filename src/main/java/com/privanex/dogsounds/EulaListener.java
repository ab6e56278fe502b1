/*
 * A click handler that opens the EULA address, held in string resources, through the info dialog.
 */
package com.privanex.dogsounds;

import android.view.View;

final class EulaListener implements View.OnClickListener {

    private InfoDialog infoDialog;

    EulaListener(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    @Override
    public void onClick(View view) {
        infoDialog.openAddress(R.string.eula_url);
    }
}
