package com.zenvitec.buzzscreen.sdk.privacy;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import kotlin.Unit;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

import java.util.Calendar;

class GrantConsentClickListener implements View.OnClickListener {
    final PrivacyGrantConsentDialog dialog;
    final Context context;

    GrantConsentClickListener(PrivacyGrantConsentDialog dialog, Context context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        int birthYear = dialog.userProfile.getBirthYear();
        // Checked before the request, so a refused user's consent is never posted. A birth year of
        // zero or less skips the age check.
        if (birthYear > 0) {
            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            // Born in year Y and checked in year Y+16 gives 15, which is refused. Y+17 gives 16,
            // which passes.
            int age = currentYear - birthYear - 1; // 보수적으로 birth year의 마지막 날에 newly 1살 올라간다고 가정한다.
            if (age < 16) {
                Toast.makeText(context, ResourceIds.string.buzzscreen_privacy_age_under_16_notice, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // The loading view stays visible until the request ends in either callback.
        dialog.loadingView.setVisibility(View.VISIBLE);
        dialog.postPrivacyPolicyUseCase.execute(true,
                new GrantConsentSuccessRunnable(this),
                throwable -> handleError(context, throwable));
    }

    /**
     * On failure the dialog stays open with granted false, so the user can tap confirm again.
     */
    private Unit handleError(Context context, Throwable throwable) {
        Toast.makeText(context, ResourceIds.string.buzzscreen_network_error_retry, Toast.LENGTH_SHORT).show();
        dialog.loadingView.setVisibility(View.GONE);
        return Unit.INSTANCE;
    }
}
