/*
 * Click handler that hands setConsent code 2 and the if_you_dont_want string, read from the
 * dialog's activity on each click.
 */
package com.privanex.dogsounds;

import android.view.View;

final class WithdrawConsentListener implements View.OnClickListener {

    private InfoDialog infoDialog;

    WithdrawConsentListener(InfoDialog infoDialog) {
        this.infoDialog = infoDialog;
    }

    @Override
    public void onClick(View view) {
        infoDialog.setConsent(2, infoDialog.activity.getString(R.string.if_you_dont_want));
    }
}
