/*
 * Supplies the device and user parameters attached to BI events. build returns a new map with the
 * OS level, model and carrier name. It adds the advertising id, device id, user id, birth year and
 * gender only when BuzzScreen has a user profile.
 */
package com.zenvitec.buzzscreen.sdk.tracker;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.zenvitec.buzzlib.insight.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.UserProfile;

import java.util.HashMap;
import java.util.Map;

public class BIParamsBuilder implements ParamsBuilder {

    private final Context context;

    public BIParamsBuilder(Context context) {
        // Keeps the application context rather than the one passed in.
        this.context = context.getApplicationContext();
    }

    @Override
    public String getVersion() {
        // Fixed version string reported to the BI library.
        return Integer.toString(60710);
    }

    @Override
    public Map<String, Object> build() {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("device_os", String.valueOf(Build.VERSION.SDK_INT));
        paramsMap.put("device_name", Build.MODEL);
        paramsMap.put("carrier", getCarrierName());

        UserProfile userProfile = BuzzScreen.getInstance().getUserProfile();
        // Without a profile the map holds only the three device keys.
        if (userProfile != null) {
            paramsMap.put("ifa", BuzzScreen.getInstance().getAdvertisingIdManager().getAdid());
            paramsMap.put("user_id", userProfile.getUserDeviceId());
            paramsMap.put("sub_user_id", userProfile.getUserId());
            paramsMap.put("year_of_birth", userProfile.getBirthYear());
            paramsMap.put("sex", userProfile.getGender());
        }
        return paramsMap;
    }

    private String getCarrierName() {
        TelephonyManager telephonyManager = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE));

        // Falls back to "Unknown" when the telephony service is absent or returns a null operator
        // name.
        String carrierName = (null != telephonyManager) ? telephonyManager.getNetworkOperatorName() : null;

        return (null != carrierName) ? carrierName : "Unknown";
    }
}
