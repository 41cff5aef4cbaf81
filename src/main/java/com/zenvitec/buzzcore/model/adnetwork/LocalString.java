/*
 * Gives user-facing text for fixed message keys in the default locale's language, using one static
 * table filled once when the class loads. Korean, Japanese and Taiwanese Chinese entries carry a
 * locale prefix, and unprefixed entries hold the English text. get() builds up to three lookup
 * keys from the default Locale and returns the first match, so any language without its own entry
 * falls back to English.
 */
package com.zenvitec.buzzcore.model.adnetwork;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LocalString {

    public static final String KEY_CALL_TO_ACTION_CPI = "cpi";
    public static final String KEY_ALREADY_PARTICIPATED = "already_participated";
    public static final String KEY_PARTICIPATE_COMPLETED = "participate_completed";
    public static final String KEY_NETWORK_ERROR_RETRY = "network_error_retry";
    public static final String KEY_NETWORK_ERROR_CLOSE_AND_RETRY = "network_error_close_and_retry";
    public static final String KEY_PLAYER_ERROR_CANNOT_PLAY = "player_error_cannot_play";
    public static final String KEY_NETWORK_ERROR_CANNOT_PLAY = "network_error_cannot_play";
    public static final String KEY_NETWORK_ERROR_CANNOT_PLAY_RETRY = "network_error_cannot_play_retry";
    public static final String KEY_NETWORK_ERROR_NOT_CONNECTED = "network_error_not_connected";
    public static final String KEY_NETWORK_ERROR_PARTICIPATE_FAILED = "network_error_participate_failed";
    public static final String KEY_PRIVACY_POLICY = "privacy_policy";
    public static final String KEY_VENDOR_LIST = "vendor_list";

    /**
     * The map is raw, so get() casts each result to String; every value put in the static block is
     * a String. Only get() reads it after class loading.
     */
    private static Map translations = new HashMap<>();

    static {
        // The prefix must equal the language code, or the lowercase language-region code, that get()
        // reads from the default Locale. For example, "ko" + "_" + "cpi" gives "ko_cpi".
        translations.put("ko_" + KEY_CALL_TO_ACTION_CPI, "앱설치하기");
        translations.put("ko_" + KEY_ALREADY_PARTICIPATED, "최근에 참여 완료한 광고입니다.");
        translations.put("ko_" + KEY_PARTICIPATE_COMPLETED, "시청 완료 !");
        translations.put("ko_" + KEY_NETWORK_ERROR_RETRY, "네트워크 오류 : 다시 시도해주세요.");
        translations.put("ko_" + KEY_NETWORK_ERROR_CLOSE_AND_RETRY, "현재 네트워크 오류로 컨텐츠를 불러올 수 없습니다.\n\n종료 버튼을 누른 후 다시 시도해주세요.");
        translations.put("ko_" + KEY_PLAYER_ERROR_CANNOT_PLAY, "일시적인 오류로 인해 재생할 수 없습니다.\n잠시 후 다시 시도해주세요.");
        translations.put("ko_" + KEY_NETWORK_ERROR_CANNOT_PLAY, "네트워크 오류로 재생할 수 없습니다.");
        translations.put("ko_" + KEY_NETWORK_ERROR_CANNOT_PLAY_RETRY, "네트워크 오류로 재생할 수 없습니다.\n잠시 후 다시 시도해주세요.");
        translations.put("ko_" + KEY_NETWORK_ERROR_NOT_CONNECTED, "네트워크에 연결되어 있지 않습니다.\n네트워크 연결을 확인 후 다시 시도해주세요.");
        translations.put("ko_" + KEY_NETWORK_ERROR_PARTICIPATE_FAILED, "현재 네트워크가 응답하지 않습니다.\n잠시 후 다시 시도해주세요.");

        translations.put("ja_" + KEY_CALL_TO_ACTION_CPI, "インストール");
        translations.put("ja_" + KEY_ALREADY_PARTICIPATED, "最近参加完了した広告です。");
        translations.put("ja_" + KEY_PARTICIPATE_COMPLETED, "視聴完了 !");
        translations.put("ja_" + KEY_NETWORK_ERROR_RETRY, "ネットワークエラー：再度お試しください。");
        translations.put("ja_" + KEY_NETWORK_ERROR_CLOSE_AND_RETRY, "ネットワーク不安定でコンテンツの読み込みが難しいです。\n\n終了”ボタンをクリックし、再度お試しください。");
        translations.put("ja_" + KEY_PLAYER_ERROR_CANNOT_PLAY, "一時的なエラーが生じました。\n時間をおいて再度ご参加ください。");
        translations.put("ja_" + KEY_NETWORK_ERROR_CANNOT_PLAY, "ネットワークエラーで再生できません。");
        translations.put("ja_" + KEY_NETWORK_ERROR_CANNOT_PLAY_RETRY, "ネットワークエラーで再生できません。\n時間をおいて再度ご参加ください。");
        translations.put("ja_" + KEY_NETWORK_ERROR_NOT_CONNECTED, "ネットワークが繋がっていません。\nネットワークをもう一度ご確認ください。");
        translations.put("ja_" + KEY_NETWORK_ERROR_PARTICIPATE_FAILED, "今、ネットワークの送信に問題が生じました。\n時間をおいて再度お試しください。");

        // There are no plain "zh_" entries, so only a default locale with language "zh" and
        // country "TW" reaches these. Chinese with any other region, or no region, falls through
        // to the English entries.
        translations.put("zh-tw_" + KEY_CALL_TO_ACTION_CPI, "安裝");
        translations.put("zh-tw_" + KEY_ALREADY_PARTICIPATED, "最近參與完成的廣告");
        translations.put("zh-tw_" + KEY_PARTICIPATE_COMPLETED, "觀看完畢 !");
        translations.put("zh-tw_" + KEY_NETWORK_ERROR_RETRY, "連線錯誤：請再試一次。");
        translations.put("zh-tw_" + KEY_NETWORK_ERROR_CLOSE_AND_RETRY, "現在因為伺服器連接錯誤暫時無法觀看文章。\n\n請按下結束按鈕後再重新試試看。");
        translations.put("zh-tw_" + KEY_PLAYER_ERROR_CANNOT_PLAY, "暫時發生錯誤導致影片無法播放。\n請稍後再試。");
        translations.put("zh-tw_" + KEY_NETWORK_ERROR_CANNOT_PLAY, "網路連結發生錯誤。");
        translations.put("zh-tw_" + KEY_NETWORK_ERROR_CANNOT_PLAY_RETRY, "網路連結發生錯誤。\n請稍後再試。");
        translations.put("zh-tw_" + KEY_NETWORK_ERROR_NOT_CONNECTED, "無法連結網路，\n請確認連線正常後後再試。");
        translations.put("zh-tw_" + KEY_NETWORK_ERROR_PARTICIPATE_FAILED, "現在網路連線無回應。\n請稍後再試。");

        // en
        translations.put(KEY_CALL_TO_ACTION_CPI, "Install");
        // Unprefixed entries are the last lookup in get(). A language with no entries of its own,
        // or a key missing from the ko, ja or zh-tw blocks, shows this English text.
        translations.put(KEY_ALREADY_PARTICIPATED, "You already participated in this campaign recently.");
        translations.put(KEY_PARTICIPATE_COMPLETED, "Completed !");
        translations.put(KEY_NETWORK_ERROR_RETRY, "Network error : Please try again.");
        translations.put(KEY_NETWORK_ERROR_CLOSE_AND_RETRY, "An network error occurred loading this content.\n\nPlease press the close button and try again.");
        translations.put(KEY_PLAYER_ERROR_CANNOT_PLAY, "The video cannot be played due to a temporary error.\nPlease try again later.");
        translations.put(KEY_NETWORK_ERROR_CANNOT_PLAY, "The video cannot be played due to a network error.");
        translations.put(KEY_NETWORK_ERROR_CANNOT_PLAY_RETRY, "The video cannot be played due to a network error.\nPlease try again later.");
        translations.put(KEY_NETWORK_ERROR_NOT_CONNECTED, "You are not connected to a network.\nPlease check your connection and try again.");
        translations.put(KEY_NETWORK_ERROR_PARTICIPATE_FAILED, "The network is not responding.\nPlease try again later.");

        // These two keys have only unprefixed entries, so get() returns this English text under
        // every locale.
        translations.put(KEY_PRIVACY_POLICY, "Privacy Policy");
        translations.put(KEY_VENDOR_LIST, "Vendor List");
    }

    /**
     * Looks up the text for the default locale's language and region first, then its language, and
     * falls back to the bare key. An
     * unknown key, or a key with neither entry, returns null.
     */
    public static String get(String key) {
        // Both parts are read from the default Locale on every call, so a locale change takes
        // effect on the next lookup without rebuilding the map.
        String lang = Locale.getDefault().getLanguage();
        // Lowercasing with Locale.US keeps the conversion free of locale-specific case rules, so
        // "TW" reliably becomes "tw" to match the "zh-tw_" prefix. An empty country stays empty.
        String region = Locale.getDefault().getCountry().toLowerCase(Locale.US);

        String localizedKey = String.format(Locale.US, "%s_%s", lang, key);

        // The region-qualified key is tried first. For ja_JP, "ja-jp_cpi" misses and the next line
        // finds "ja_cpi". For zh_TW, "zh-tw_cpi" hits. With no country the key becomes "ko-_cpi",
        // which misses, and the language-only lookup finds "ko_cpi".
        String localized = (String)translations.get(String.format(Locale.US, "%s-%s_%s", lang, region, key));
        if (localized == null) localized = (String)translations.get(localizedKey);
        if (localized != null) return localized;
        else return (String)translations.get(key);
    }
}
