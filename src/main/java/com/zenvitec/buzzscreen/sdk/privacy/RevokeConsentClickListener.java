/*
 * Handles the revoke dialog's confirm tap. It shows the loading view and posts consent false, with
 * RevokeConsentSuccessRunnable on success. On failure it shows a retry toast and hides the loading
 * view, leaving the dialog open with revoked false.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

class RevokeConsentClickListener implements View.OnClickListener {
    final PrivacyRevokeConsentDialog dialog;
    final Context context;

    RevokeConsentClickListener(PrivacyRevokeConsentDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        dialog.loadingView.setVisibility(View.VISIBLE);
        dialog.postPrivacyPolicyUseCase.execute(false,
                new RevokeConsentSuccessRunnable(this),
                throwable -> handleError(context, throwable));
    }

    /**
     * Returns Unit.INSTANCE because the failure callback is a Kotlin function that must yield
     * Unit.
     */
    private Unit handleError(Context context, Throwable throwable) {
        Toast.makeText(context, ResourceIds.string.buzzscreen_network_error_retry, Toast.LENGTH_SHORT).show();
        dialog.loadingView.setVisibility(View.GONE);
        return Unit.INSTANCE;
   }
}
