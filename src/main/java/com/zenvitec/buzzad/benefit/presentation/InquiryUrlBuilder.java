/*
 * Builds the URL of the inquiry page for the current user and device. buildPageUrl needs a user id
 * and an ad id and hashes them with the app id into a check value. It then collects app, device,
 * carrier, root and build details through the private helpers into one parameter string. That
 * string is Base64-encoded, URL-encoded and sent as the single q parameter. The helpers are static
 * and keep no state, and several of them catch their own failures and fall back to 0, an empty
 * string or null.
 */
package com.zenvitec.buzzad.benefit.presentation;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.lib.endpoint.ServerDomain;
import com.zenvitec.lib.endpoint.ServerUrlSettings;
import com.zenvitec.lib.header.UuidUtil;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class InquiryUrlBuilder {

    private static final String TAG = "InquiryUrlBuilder";

    /**
     * Falls back to 0 when the package lookup throws for any reason, so the caller always gets a
     * number to append.
     */
    private static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset and returns lowercase hex, or null
     * if MD5 is unavailable.
     */
    private static String md5(String string) {
        String ret = null;
        try {
            MessageDigest m = MessageDigest.getInstance("MD5");
            m.update(string.getBytes());
            byte[] v = m.digest();
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < v.length; i++) {
                // Adding 0x100 always gives three hex digits, and substring(1) keeps the last two,
                // zero-padded. For example, byte 0x0a gives 266, which is "10a" and becomes "0a".
                sb.append(Integer.toString((v[i] & 0xff) + 0x100, 16).substring(1));
            }
            ret = sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return ret;
    }

    /**
     * A null user id or ad id is logged and yields null instead of a URL, so callers must handle a
     * null result. The app id is used as given.
     */
    public static String buildPageUrl(Context context, String appId, UserProfileInternal userProfile) {
        String userId = userProfile.getUserId();
        if (userId == null) {
            BuzzLog.e(TAG, "user id is null");
            return null;
        }

        String adId = userProfile.getAdId();
        if (adId == null) {
            BuzzLog.e(TAG, "ad id is null");
            return null;
        }

        String server = ServerUrlSettings.get(ServerDomain.INQUIRY).getUrl();
        // The hashed text is "buz:<adId>:<userId>:<appId>", so changing the order, the separator
        // or any one of the values changes the check.
        String check = md5(String.format(Locale.US, "buz:%s:%s:%s", adId, userId, appId));
        StringBuilder stringBuilder = new StringBuilder();
        // buzz_uuid is optional: getBuzzUuid returns null when UuidUtil throws a RuntimeException,
        // and the parameter is then left out.
        String uuid = getBuzzUuid(context);
        if (uuid != null) {
            stringBuilder.append("&buzz_uuid=").append(urlEncode(uuid));
        }
        stringBuilder.append("&app_id=").append(urlEncode(appId));
        stringBuilder.append("&ifa=").append(urlEncode(adId));
        stringBuilder.append("&custom=").append(urlEncode(userId));
        stringBuilder.append("&check=").append(urlEncode(check));
        stringBuilder.append("&sdk_version=").append(urlEncode(Integer.toString(60710)));
        stringBuilder.append("&android_version=").append(urlEncode(Integer.toString(Build.VERSION.SDK_INT)));
        stringBuilder.append("&carrier=").append(urlEncode(getCarrierName(context)));
        stringBuilder.append("&device_name=").append(urlEncode(Build.MODEL));
        stringBuilder.append("&package=").append(urlEncode(context.getPackageName()));
        stringBuilder.append("&timezone=").append(TimeZone.getDefault().getID());
        stringBuilder.append("&is_rooted=").append(isRooted() ? 1 : 0);
        stringBuilder.append("&app_version_code=").append(getAppVersionCode(context));
        stringBuilder.append("&app_version_name=").append(urlEncode(getAppVersionName(context)));
        // sex and region are sent only when they are non-empty, and year_of_birth only when it is
        // positive, so an unset birth year of 0 is dropped.
        if (!TextUtils.isEmpty(userProfile.getGender())) {
            stringBuilder.append("&sex=").append(urlEncode(userProfile.getGender()));
        }
        if (userProfile.getBirthYear() > 0) {
            stringBuilder.append("&year_of_birth=").append(urlEncode(Integer.toString(userProfile.getBirthYear())));
        }
        if (!TextUtils.isEmpty(userProfile.getRegion())) {
            stringBuilder.append("&region=").append(urlEncode(userProfile.getRegion()));
        }
        // The map is a HashMap, so these build_* parameters follow hash order, not the order in
        // which they were put.
        Map<String, String> buildInfo = getBuildInfo();
        for (String key : buildInfo.keySet()) {
            stringBuilder.append(String.format("&%s=", key));
            stringBuilder.append(urlEncode(buildInfo.get(key)));
        }
        // Every parameter starts with "&", so the decoded payload begins with "&". Base64 output
        // can contain "+", "/" and "=", which is why it is URL-encoded again before it becomes the
        // value of q.
        String encoded = urlEncode(Base64.encodeToString(stringBuilder.toString().getBytes(), Base64.NO_WRAP));

        String query = "";
        query += String.format(Locale.US, "q=%s&is_first_page=1", encoded);

        return String.format(Locale.US, "%s?%s", server, query);
    }


    private static Map<String, String> getBuildInfo() {
        Map<String, String> map = new HashMap<>();
        map.put("build_fingerprint", Build.FINGERPRINT);
        map.put("build_device", Build.DEVICE);
        map.put("build_model", Build.MODEL);
        map.put("build_brand", Build.BRAND);
        map.put("build_product", Build.PRODUCT);
        map.put("build_manufacturer", Build.MANUFACTURER);
        map.put("build_hardware", Build.HARDWARE);
        map.put("build_board", Build.BOARD);
        map.put("build_bootloader", Build.BOOTLOADER);

        map.put("build_serial", getBuildSerial());

        return map;
    }

    private static String getBuildSerial() {
        return "";
    }

    /**
     * Returns an empty string when versionName is null or the lookup throws, so the value passed
     * to urlEncode is never null.
     */
    private static String getAppVersionName(Context context) {
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            if (version == null) {
                version = "";
            }
        } catch (Exception ignored) {
        }

        return version;
    }

    /**
     * Encodes as UTF-8, and on UnsupportedEncodingException it prints the stack trace and returns
     * an empty string.
     */
    private static String urlEncode(String text) {
        String encoded = "";
        try {
            encoded = URLEncoder.encode(text, "utf-8");
        }
        catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encoded;
    }

    private static String getBuzzUuid(final Context context) {
        try {
            return UuidUtil.getUuid(context);
        } catch (RuntimeException e) {
            BuzzLog.w(TAG, e);
            return null;
        }
    }

    /**
     * A device counts as rooted when Build.TAGS contains "test-keys" or any listed path exists.
     * The path checks are skipped once the tag matches and stop at the first path found.
     */
    private static boolean isRooted() {
        boolean isRoot = false;

        String buildTags = Build.TAGS;
        if (buildTags != null && buildTags.contains("test-keys")) {
            isRoot = true;
        }

        if (!isRoot) {
            String[] paths = {
                    "/sbin/su",
                    "/system/bin/su",
                    "/system/xbin/su",
                    "/data/local/xbin/su",
                    "/data/local/bin/su",
                    "/system/sd/xbin/su",
                    "/system/bin/failsafe/su",
                    "/data/local/su",
                    "/system/app/SuperUser.apk",
                    "/data/data/com.noshufou.android.su"
            };
            for(String path: paths) {
                if (new File(path).exists()) {
                    isRoot = true;
                    break;
                }
            }
        }
        return isRoot;
    }

    /**
     * An empty operator name is replaced by "Unknown", so the carrier parameter always has a
     * value.
     */
    private static String getCarrierName(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String carrierName = telephonyManager.getNetworkOperatorName();
        if (carrierName.compareTo("") == 0) {
            carrierName = "Unknown";
        }
        return carrierName;
    }
}
