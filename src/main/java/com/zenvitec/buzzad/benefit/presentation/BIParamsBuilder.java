/*
 * Collects device and user fields into a map for an insight ParamsBuilder: the OS level, model and
 * carrier come from the platform, while the ad id, device id, user id, birth year and gender come
 * from the core user profile.
 */
package com.zenvitec.buzzad.benefit.presentation;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzlib.insight.ParamsBuilder;

import java.util.HashMap;
import java.util.Map;

public class BIParamsBuilder implements ParamsBuilder {
    private final Context context;
    public BIParamsBuilder(@NonNull Context context) {
        // Keeps the application context, so the builder does not hold on to an activity.
        this.context = context.getApplicationContext();
    }

    private String getCarrierName() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Falls back to "Unknown" only when the telephony service or the name is null; an empty
        // operator name is passed through as it is.
        String carrierName = tm == null ? null : tm.getNetworkOperatorName();
        return carrierName == null ? "Unknown" : carrierName;
    }

    @NonNull
    @Override
    public Map<String, Object> build() {
        Map<String, Object> params = new HashMap<>();
        // The SDK level is stored as a string, for example "33", while profile values keep the
        // types the profile returns.
        params.put("device_os", String.valueOf(Build.VERSION.SDK_INT));
        params.put("device_name", Build.MODEL);
        params.put("carrier", getCarrierName());

        UserProfileInternal userProfile = BuzzAdBenefitBase.getInstance().getCore().getUserProfile();
        params.put("ifa", userProfile.getAdId());
        params.put("user_id", userProfile.getUserDeviceId());
        params.put("sub_user_id", userProfile.getUserId());
        params.put("year_of_birth", userProfile.getBirthYear());
        params.put("sex", userProfile.getGender());
        return params;
    }

    @NonNull
    @Override
    public String getVersion() {
        return Integer.toString(60710);
    }
}
