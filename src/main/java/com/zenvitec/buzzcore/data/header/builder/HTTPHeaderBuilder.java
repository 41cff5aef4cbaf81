/*
 * Collects HTTP header values into a map through chainable methods; each method reads its value at
 * call time and stores it under a fixed header name. The lookups that go through the BuzzScreen
 * singleton or UuidUtil catch RuntimeException, log it and fall back to an empty string, so one
 * failing value does not stop the others. build() returns the internal map itself, so header
 * methods called after build() change the map already handed out.
 */
package com.zenvitec.buzzcore.data.header.builder;

import android.content.Context;

import com.zenvitec.buzzcore.utils.UserAgentHelper;
import com.zenvitec.buzzlib.dagger.base.qualifier.SdkName;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.lib.header.UuidUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.inject.Inject;

public class HTTPHeaderBuilder {

    private final Context context;
    /**
     * A raw HashMap; calling a header method twice overwrites the earlier value for its key.
     */
    private final Map headers;
    private final String sdkName;

    @Inject
    public HTTPHeaderBuilder(Context context, @SdkName String sdkName) {
        this.context = context;
        this.sdkName = sdkName;
        this.headers = new HashMap();
    }

    private String getAccountId() {
        try {
            return String.valueOf(BuzzScreen.getInstance().getUserProfile().getUserDeviceId());
        } catch (RuntimeException e) {
            BuzzLog.w("HTTPHeaderBuilder", e);
            return "";
        }
    }

    private String getAppKey() {
        try {
            return BuzzScreen.getInstance().getAppKey();
        } catch (RuntimeException e) {
            BuzzLog.w("HTTPHeaderBuilder", e);
            return "";
        }
    }

    private String getIfa() {
        try {
            return BuzzScreen.getInstance().getAdvertisingIdManager().getAdid();
        } catch (RuntimeException e) {
            BuzzLog.w("HTTPHeaderBuilder", e);
            return "";
        }
    }

    private String getPublisherUserId() {
        try {
            return BuzzScreen.getInstance().getUserProfile().getUserId();
        } catch (RuntimeException e) {
            BuzzLog.w("HTTPHeaderBuilder", e);
            return "";
        }
    }

    private String getUuid() {
        try {
            return UuidUtil.getUuid(context);
        } catch (RuntimeException e) {
            BuzzLog.w("HTTPHeaderBuilder", e);
            return "";
        }
    }

    private String getUserAgentValue() {
        // The injected SDK name followed by a fixed suffix. With the name RetrofitFactory passes,
        // this gives "BuzzScreenAndroidSDK/6.7.1 (60710)".
        return this.sdkName + "/6.7.1 (60710)";
    }

    private String getLanguage() {
        // Only the language code of the default locale, without a region; for example, "en" for
        // en_US.
        return Locale.getDefault().getLanguage();
    }

    /**
     * Static and independent of the map; a null token gives "Bearer null" through string
     * concatenation.
     */
    public static String getFormattedAuthToken(String token) {
        return  "Bearer " + token;
    }

    private String getTimezoneId() {
        // A zone ID such as "Asia/Seoul", not a numeric offset.
        return TimeZone.getDefault().getID();
    }

    private String getUserAgentString() {
        return UserAgentHelper.getUserAgent();
    }

    public Map<String, String> build() {
        return this.headers;
    }

    public HTTPHeaderBuilder buzzAppId() {
        headers.put("Buzz-App-ID", getAppKey());
        return this;
    }

    public HTTPHeaderBuilder buzzBuzzAccountID() {
        headers.put("Buzz-Account-ID", getAccountId());
        return this;
    }

    public HTTPHeaderBuilder buzzIFA() {
        headers.put("Buzz-IFA", getIfa());
        return this;
    }

    public HTTPHeaderBuilder buzzPublisherUserId() {
        headers.put("Buzz-Publisher-User-ID", getPublisherUserId());
        return this;
    }

    public HTTPHeaderBuilder buzzUUID() {
        headers.put("Buzz-UUID", getUuid());
        return this;
    }

    public HTTPHeaderBuilder buzzUserAgent() {
        headers.put("Buzz-SDK-Agent", getUserAgentValue());
        return this;
    }

    public HTTPHeaderBuilder language() {
        headers.put("Accept-Language", getLanguage());
        return this;
    }

    public HTTPHeaderBuilder timezone() {
        headers.put("Time-Zone", getTimezoneId());
        return this;
    }

    public HTTPHeaderBuilder userAgent() {
        headers.put("User-Agent", getUserAgentString());
        return this;
    }
}
