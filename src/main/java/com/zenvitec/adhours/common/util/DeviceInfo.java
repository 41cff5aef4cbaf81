/*
 * Collects device facts into request parameters and reports a device update to the server.
 * getDeviceInfoParams always adds model, SDK level, screen resolution, app version and the stored
 * gudid. Login requests also get the carrier, device IDs, advertising ID, push token and MAC
 * address. It also stores the FCM-token-success flag, which update's success handler reads later.
 * update posts to the device-update URL and forwards the result to a listener.
 */
package com.zenvitec.adhours.common.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliLog;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

public class DeviceInfo {
    BilliApp app;
    private final BilliPreference preference;

    public DeviceInfo(BilliApp app, BilliPreference preference){
        this.app = app;
        this.preference = preference;
    };

    /**
     * The six identifier fields are added only when isLogin is true. Every other field is added on
     * every call.
     */
    public Map<String, String> getDeviceInfoParams(boolean isLogin) {
        Map<String, String> params = new HashMap<String, String>();


        params.put("android_device_name",       DeviceInfoUtil.getDeviceName());
        params.put("device_name",               "android");
        params.put("device_os",                 Integer.toString(Build.VERSION.SDK_INT));

        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) app.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(metrics);

        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        // Width comes first, so a portrait 1080 by 2340 screen gives "1080x2340".
        String resolution = String.format(Locale.US, "%dx%d", width, height);

        params.put("device_resolution", resolution);
        // This is the only place the flag is read. update uses whatever the last call stored, or
        // false if this method was never called on this instance.
        fcmTokenSuccess = preference.isGetFCMTokenSuccess();

        if (isLogin) {
            params.put("carrier",                   DeviceInfoUtil.getCarrier(app));
            params.put("device_serial_num",         DeviceInfoUtil.getDeviceId(app));
            params.put("android_id",                DeviceInfoUtil.getAndroidId(app));
            params.put("advertising_identifier",    preference.getAdvertisingID());
            params.put("pushtoken",                 preference.getPushtoken());
            params.put("mactoken",                  DeviceInfoUtil.getMacAddress(app));
        }

        params.put("app_version",               Integer.toString(VersionUtil.getVersionCode(app)));
        params.put("gudid",               preference.getGudid());

        return params;
    }

    /**
     * Written by getDeviceInfoParams and read in update's success handler, so the order of those
     * two calls decides the value used.
     */
    boolean fcmTokenSuccess;
    public void update(DeviceInfoUpdateListener updateListener) {
        BilliLog.d("DeviceInfo", "update");

        app.client.requestPostWithLogin(BilliUrl.USER_UPDATE_DEVICE, null, new BilliClient.ResponseListener() {
            @Override
            public void onSuccess(Object res) {
                // The response body is not inspected beyond the cast. Any success counts as an
                // update.
                handleResponse((JSONObject) res);
            }

            @Override
            public void onError(int code, String e) {
                if (updateListener != null)
                    updateListener.onError(code, e);
            }

            @Override
            public void onEnd() {

            }
            public void handleResponse(JSONObject res) {
                BilliLog.d("update", "updated");
                // The token is marked as sent to the server only when preferences reported a
                // successful FCM token fetch at the time of the last getDeviceInfoParams call.
                if(fcmTokenSuccess) {
                    preference.setSentTokentoServer(true);
                }
                if(updateListener!=null){
                    updateListener.onUpdated();
                }
            }
        });
    }



    public interface DeviceInfoUpdateListener{
        void onUpdated();
        void onError(int code, String e);
    }
}
