/*
 * Keeps the signed-in user's profile in BilliPreference as a singleton. parseJsonAndSave copies a
 * server response into preferences field by field, then tags Crashlytics and Firebase Analytics
 * with the user id, notifies the single optional listener, and logs the user in to AdBrixRm and
 * the Zenvitec ad SDK. loginAdSdk reads back from preferences, so it also works on later launches
 * without a new response. Registration is judged only by a stored user id.
 */
package com.zenvitec.adhours.common;

import android.content.Context;

import com.zenvitec.adhours.common.preference.BilliPreference;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.igaworks.v2.core.AdBrixRm;
import com.zenvitec.sdk.ZenvitecSdk;
import com.zenvitec.sdk.ZenvitecSdkUser;

import dagger.hilt.android.qualifiers.ApplicationContext;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class User {
    /**
     * Stored sex values compared in loginAdSdk; any other value maps to UNKNOWN.
     */
    public static final String PROFILE_SEX_MALE = "M";
    public static final String PROFILE_SEX_FEMALE = "F";

    private Context context;
    /**
     * One listener at a time; setOnUserUpdatedListener replaces it, and null turns notification
     * off.
     */
    private OnUserUpdatedListener listener;

    private BilliPreference preference;

    public interface OnUserUpdatedListener {
        void onUserUpdated(BilliPreference preference);
    }

    @Inject
    public User(@ApplicationContext Context context, BilliPreference preference) {
        this.context = context;
        this.preference = preference;
    }

    public boolean isRegistered() {
        // Any saved id counts as registered, even if other profile fields were never stored.
        return preference.getUserId() != null;
    }

    /**
     * Each field is saved as soon as it is read. A missing key stops parsing with the earlier
     * fields already stored, and skips the listener and the AdBrixRm and ad SDK logins.
     */
    public void parseJsonAndSave(JSONObject response) {
        try {
            String id = response.getString("id");
            preference.saveUserId(id);

            String interests = response.getString("interests");
            preference.saveInterests(interests);

            String sex = response.getString("sex");
            preference.saveSex(sex);

            String nickname = response.getString("nickname");
            preference.saveNickname(nickname);

            String email = response.getString("name");
            preference.saveEmail(email);

            String age = response.getString("age");
            preference.saveAge(age);

            String address = response.getString("address");
            preference.saveAddress(address);

            // Crashlytics and Analytics get the id only after all seven fields were read and
            // saved.
            com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().setUserId(id);
            FirebaseAnalytics.getInstance(context).setUserId(id);

            if (listener != null) {
                // The listener runs before the AdBrixRm and ad SDK logins, so it sees the saved
                // fields but not those logins.
                listener.onUserUpdated(preference);
            }

            AdBrixRm.login(id);
            // Rereads from preferences the values just saved rather than the parsed locals.
            loginAdSdk();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands the stored user, if any, to the ad SDK: its id, gender and birth year (the stored age).
     */
    public void loginAdSdk() {
        if (preference.getUserId() == null) {
            return;
        }
        String sex = preference.getSex();
        String age = preference.getAge();
        // equals is called on the constants, so a null sex gives UNKNOWN, and "m" does too because
        // the match is case-sensitive. An age of "1990" passes as 1990, while "25" or "19a0" gives
        // a null year.
        ZenvitecSdk.login(new ZenvitecSdkUser(preference.getUserId(),
                PROFILE_SEX_MALE.equals(sex) ? ZenvitecSdkUser.Gender.MALE
                        : PROFILE_SEX_FEMALE.equals(sex) ? ZenvitecSdkUser.Gender.FEMALE : ZenvitecSdkUser.Gender.UNKNOWN,
                age.matches("\\d{4}") ? Integer.valueOf(age) : null, null, null), null);
    }

    public void setOnUserUpdatedListener(OnUserUpdatedListener listener) {
        // Replaces any earlier listener rather than adding to it.
        this.listener = listener;
    }
}
