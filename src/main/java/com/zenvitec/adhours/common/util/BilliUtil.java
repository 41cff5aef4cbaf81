/*
 * Static helpers that build request values: country and locale parameters, MD5-based check
 * strings, a timestamp-plus-SHA-1 value, number and password-length parsing, email validation, and
 * an email chooser intent.
 */
package com.zenvitec.adhours.common.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.Patterns;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BilliUtil {
    public final static int PASSWORD_TOO_SHORT  = 0;
    public final static int PASSWORD_VALID      = 1;
    public final static int PASSWORD_TOO_LONG = -1;

    /**
     * SIM and network MCC/MNC are read from the telephony service only when getCountry is true.
     * The locale country and language are always added.
     */
    public static Map<String, String> getCountryParameters(Context context, boolean getCountry){
        Map<String, String> params = new HashMap<String, String>();

        if(getCountry) {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

            String simOper = manager.getSimOperator();
            String networkOper = manager.getNetworkOperator();

            params.put("sim_mcc_mnc", simOper);
            params.put("network_mcc_mnc", networkOper);
        }

        params.put("locale", Locale.getDefault().getCountry());
        params.put("language", Locale.getDefault().getLanguage());

        return params;
    }

    /**
     * Uses Locale.US so the digits stay ASCII in any locale. For example, 50, 100, 160, 60 becomes
     * "50:100:160:60", and that text is turned into a 32-character MD5 hex digest.
     */
    public static String getGameCheck(int score, int startTs, int endTs, int playTime){
        String data = String.format(Locale.US, "%d:%d:%d:%d", score, startTs, endTs, playTime);
        data = EncryptUtil.encryptString(data);
        return data;
    }

    /**
     * Joins the current epoch seconds in decimal with the first 10 hex characters of str's SHA-1.
     * A 10-digit timestamp gives a 20-character result.
     */
    public static String getUniqueVal(String str) {
        String val = Integer.toString(TimeUtil.getCurrentTimestamp());

        String key = SHA1.getHashValue(str);
        key = key.substring(0, 10);

        val += key;

        return val;
    }

    /**
     * Any unparseable input returns def, because Integer.parseInt throws NumberFormatException for
     * it. That includes null, "12a" and values beyond int range.
     */
    public static int parseIntFromString(String str, int def) {
        int num = def;

        try {
            num = Integer.parseInt(str);
        }
        catch (NumberFormatException e) {
            num = def;
        }

        return num;
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Length 10 through 128 is valid. For example, 9 gives PASSWORD_TOO_SHORT (0) and 129 gives
     * PASSWORD_TOO_LONG (-1).
     */
    public static int isValidPasswordLength(String password){
        int len = password.length();

        if(len < 10) {
            return PASSWORD_TOO_SHORT;
        }

        if(len > 128){
            return PASSWORD_TOO_LONG;
        }

        return PASSWORD_VALID;
    }

    /**
     * Wraps id in fixed text before and after it, then returns the 32-character MD5 hex digest of
     * the whole string.
     */
    public static String makeCheckSum(String id){
        id = "i am your mother" + id + "i love you";

        id = EncryptUtil.encryptString(id);

        return id;
    }


    public static void openEmailChooser(Context context, String recipients, String dialogTitle, String subject, String text){
        // A mailto URI limits the chooser to apps that handle email. dialogTitle is the chooser's
        // title.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", recipients, null));
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(intent, dialogTitle));
    }
}
