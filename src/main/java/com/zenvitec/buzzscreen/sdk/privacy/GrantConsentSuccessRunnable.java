/*
 * Success callback for the grant request started by GrantConsentClickListener. It hides the
 * loading view, then sets granted before dismissing, so a dismiss listener reading isGranted()
 * already sees true.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.view.View;

class GrantConsentSuccessRunnable implements Runnable {
    final GrantConsentClickListener listener;

    GrantConsentSuccessRunnable(GrantConsentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.loadingView.setVisibility(View.GONE);

        listener.dialog.granted = true;
        listener.dialog.dismiss();
    }
}
