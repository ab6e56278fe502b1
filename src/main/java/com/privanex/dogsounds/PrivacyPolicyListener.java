/*
 * A click handler that opens the privacy policy address from string resources through
 * InfoDialog.openAddress. The dialog stays open.
 */
package com.privanex.dogsounds;

import android.view.View;

final class PrivacyPolicyListener implements View.OnClickListener {

    private InfoDialog infoDialog;

    PrivacyPolicyListener(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    @Override
    public void onClick(View view) {
        infoDialog.openAddress(R.string.privacy_policy_url);
    }
}
