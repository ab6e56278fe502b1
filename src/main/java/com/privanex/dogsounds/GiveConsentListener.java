package com.privanex.dogsounds;

import android.view.View;

final class GiveConsentListener implements View.OnClickListener {

    private InfoDialog infoDialog;

    GiveConsentListener(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    @Override
    public void onClick(View view) {
        infoDialog.setConsent(1, "I accept");
    }
}
