/*
 * Success callback for the revoke request. It sets revoked before hiding the loading view and
 * dismissing, so a dismiss listener reading isRevoked() already sees true.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.view.View;

class RevokeConsentSuccessRunnable implements Runnable {
    final RevokeConsentClickListener listener;

    RevokeConsentSuccessRunnable(RevokeConsentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.revoked = true;
        listener.dialog.loadingView.setVisibility(View.GONE);
        listener.dialog.dismiss();
    }
}
