/*
 * Keeps the API server's default root address, a lookup that lets the system property
 * adhours.server.url replace it, and string constants for endpoint paths on that server, grouped
 * by area such as user, game, support, store, SMS authentication, weather and reward.
 */
package com.zenvitec.adhours.common;

public class BilliUrl {
    /**
     * Default root handed to serverUrl; BilliWebActivity sends user-info headers only to pages
     * whose scheme and host match the resolved root, so changing it changes which pages get them.
     */
    public static final String BASE_URL = "https://api.example";

    /**
     * The app's API server: the system property adhours.server.url when it is set (a server on
     * this machine), else the given default.
     */
    public static String serverUrl(String defaultUrl) {
        String url = System.getProperty("adhours.server.url");
        // An unset property and an empty one both fall back to the default; any other value is
        // returned as given, without checking its form.
        return url == null || url.isEmpty() ? defaultUrl : url;
    }

    /**
     * Paths hold no host and all start with a slash; most also end with one, which matters
     * wherever a caller appends further segments or parameters.
     */
    public static final String USER_UPDATE_DEVICE = "/user/update_device/";
    public static final String USER_SIGNUP = "/user/signup/v2/";
    public static final String USER_LOGIN = "/user/login/";
    public static final String USER_LOGIN_VALIDATE = "/user/login_validate/";
    public static final String USER_DELETE = "/user/delete/";
    public static final String USER_VALIDATE = "/user/validate/";
    public static final String USER_VALIDATE_EMAIL_PASSWORD = "/user/validate_email/";
    public static final String USER_PASSWORD_CHANGE = "/user/password/change/";
    public static final String USER_PASSWORD_FIND = "/user/password/find/";
    public static final String USER_PASSWORD_FIND_MY = "/user/password/find/my/";
    public static final String BILLI_API_ADDRESS = "/billi_api/address/";
    public static final String USER_INFO = "/user/info/";
    public static final String USER_PROFILE_CHANGE = "/user/profile_change/";
    public static final String PING = "/user/ping/";
    public static final String GAME_SCORE = "/game/score/";
    public static final String GAME_ACTIVITY = "/game/activity/";
    public static final String TRACKING_EVENT = "/tracking/event/";

    public static final String SUPPORT_CONTACT = "/customer/";
    /**
     * These support paths end in an open user_id parameter, so the caller appends the id right
     * after it: id 42 on SUPPORT_POINT gives /customer/point?user_id=42.
     */
    public static final String SUPPORT_POINT = "/customer/point?user_id=";
    public static final String SUPPORT_CASH = "/customer/cashout?user_id=";
    public static final String SUPPORT_COUPON = "/customer/coupon?user_id=";
    public static final String SUPPORT_SMS = "/customer/sms?user_id=";
    public static final String SUPPORT_REFUND = "/customer/store?user_id=";
    /**
     * Already carries the query v=2, so any further parameter must be added with & rather than ?.
     */
    public static final String SUPPORT_MOBILE_FAQ = "/support/mobile/qna/?v=2";
    public static final String SUPPORT_MOBILE_NOTICE = "/support/mobile/notice/";
    public static final String STORE_CATEGORY_BRAND_LIST = "/store/category/";
    public static final String STORE_COUPON_STORAGE = "/store/old/storage/";
    public static final String STORE_COUPON_REQUEST = "/store/old/send/";
    public static final String STORE_COUPON_CHECK_UPDATED = "/store/coupon/check_updated/";

    /**
     * SMS authentication comes in send and auth pairs, here for purchases and further down for
     * signup.
     */
    public static final String SMS_AUTH_PURCHASE_SEND = "/sms_auth/purchase/send/";
    public static final String SMS_AUTH_PURCHASE_AUTH = "/sms_auth/purchase/auth/";
    public static final String WEATHER_LIVE = "/weather/";
    public static final String WEATHER_ALL = "/weather/simple/";
    public static final String SUPPORT_MOBILE_TERMS = "/support/mobile/terms/";
    public static final String SUPPORT_MOBILE_PRIVACY = "/support/mobile/privacy/";
    public static final String SUPPORT_MOBILE_PRIVACY_CONSENTS_SIGNUP = "/support/mobile/privacy/consents/signup/";
    public static final String SUPPORT_INIT_DATA = "/support/app_init_data/";
    public static final String SUPPORT_EVENTS = "/support/events/";
    public static final String REWARD_SHOW = "/reward/show/";
    public static final String REWARD_HISTORY = "/reward/history/v2/";
    public static final String REWARD_SHOW_INVITE_CONTENTS = "/reward/show/invite/contents/";
    public static final String SUPPORT_LOCKSCREEN_CONFIG = "/support/lockscreen_config/";
    public static final String STORE_COUPON_SHARE = "/store/coupon/share";
    public static final String STORE_BRAND_PRODUCT_LIST = "/store/brand/";
    public static final String SMS_AUTH_SIGNUP_AUTH = "/sms_auth/signup/auth/";
    public static final String SMS_AUTH_SIGNUP_SEND = "/sms_auth/signup/send/";
    public static final String SUPPORT_APP_CONFIG = "/support/app_config/";
    public static final String SUPPORT_APP_REVIEW_DIALOG = "/support/app_review_dialog/";
}
