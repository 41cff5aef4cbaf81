package com.zenvitec.buzzscreen.sdk.privacy;

import android.view.View;
import android.widget.Toast;

import com.zenvitec.buzzscreen.sdk.ResourceIds;

import java.util.Calendar;

class GrantConsentSuccessRunnable implements Runnable {
    final GrantConsentClickListener listener;

    GrantConsentSuccessRunnable(GrantConsentClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.dialog.loadingView.setVisibility(View.GONE);

        int birthYear = listener.dialog.userProfile.getBirthYear();
        // A birth year of zero or less skips the age check and grants.
        if (birthYear > 0) {
            Calendar cal = Calendar.getInstance();
            int currentYear = cal.get(Calendar.YEAR);
            // Born in year Y and checked in year Y+16 gives 15, which is refused. Y+17 gives 16,
            // which passes.
            int age = currentYear - birthYear - 1; // 보수적으로 birth year의 마지막 날에 newly 1살 올라간다고 가정한다.
            if (age < 16) {
                Toast.makeText(listener.context, ResourceIds.string.buzzscreen_privacy_age_under_16_notice, Toast.LENGTH_SHORT).show();
                return;
            }
        }

        // Set before dismiss() so dismiss listeners already see the grant.
        listener.dialog.granted = true;
        listener.dialog.dismiss();
    }
}
