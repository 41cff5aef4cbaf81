/*
 * Checks what BilliPreference keeps across fresh instances on one context. The user id and login
 * token survive a new instance and go with clearUserInfo, while the advertising id stays. A new
 * login token resets the invalid flag. A value written through Preferences with a null third
 * argument is read back by another such instance.
 */
package com.zenvitec.adhours.common.preference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BilliPreferenceTest {
    /**
     * All instances share this application context, so a new BilliPreference stands for the app
     * restarted over the same stored file.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void signedInUserOutlivesARestartAndLogoutKeepsTheDevice() {
        BilliPreference preference = new BilliPreference(context);
        preference.saveUserId("42");
        preference.saveLoginToken("token-42");
        preference.setAdvertisingID("ad-id");

        BilliPreference restarted = new BilliPreference(context);
        assertEquals("42", restarted.getUserId());
        assertEquals("token-42", restarted.getLoginToken());

        restarted.clearUserInfo();
        assertNull(restarted.getUserId());
        assertNull(restarted.getLoginToken());
        // A third, fresh instance reads the advertising id, so it was kept in storage through
        // clearUserInfo.
        assertEquals("ad-id", new BilliPreference(context).getAdvertisingID());
    }

    @Test
    public void aNewLoginTokenClearsTheInvalidFlag() {
        BilliPreference preference = new BilliPreference(context);
        preference.setLoginTokenInvalid(true);
        assertTrue(preference.isLoginTokenInvalid());

        preference.saveLoginToken("fresh");
        assertFalse(preference.isLoginTokenInvalid());
    }

    /** A launch encrypts the preferences; later launches find crypto unavailable (the keystore lost its key). */
    @Test
    public void valuesSavedWithoutCryptoSurviveTheNextLaunchWithoutIt() {
        // The first write goes through BilliPreference, as a launch with crypto would do.
        new BilliPreference(context).saveUserId("42");
        // The first launch without crypto drops what it cannot read; what it saves stays.
        new Preferences(context, BilliPreference.SHARED_PREF_NAME, null).setPreferences("userId", "43");

        // Only the value written without crypto is checked; the earlier 42 is not expected back.
        assertEquals("43", new Preferences(context, BilliPreference.SHARED_PREF_NAME, null).getPreferencesString("userId"));
    }
}
