/*
 * Runs the app against a test API server to check that the ad SDK's login follows the app's
 * account. A shared helper, also usable by other tests, starts the splash for a newly signed-in
 * user. It then polls until the SDK's profile holds that user with a session key. The test logs
 * the app out, waits for the SDK to drop the user, and then checks that a login with an empty user
 * id is refused with INVALID_USER_ID.
 */
package com.zenvitec.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.adhours.splash.SplashActivity;
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal;
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import stubs.api.ApiServer;

/** The app's signed-in user is the ad platform's user: the app's logout ends it; an empty user id is refused. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAdvertisingId.class, ShadowPlayServices.class},
        instrumentedPackages = "com.google.android.gms.ads.identifier")
public class ZenvitecSdkLoginTest {
    private static ApiServer server;

    // The rule hands the started server to the static field, so the test method and the helper
    // share one server for the class.
    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    /**
     * Starts the app (its splash) for a newly signed-in user, waits until the app has handed the
     * user to the ad SDK and its session is open, and returns the main screen's intent.
     */
    public static Intent startSignedIn(ApiServer server) throws Exception {
        // Polling until ZenvitecSdk reports it is initialized keeps sign-in from racing the SDK's
        // startup.
        MainActivityTest.idleUntil(ZenvitecSdk::isInitialized);
        // The nanoTime suffix gives each call a new account, so repeated calls never sign in a
        // user who already exists.
        String id = MainActivityTest.signIn(server, "sdk" + System.nanoTime() + "@example.com").id;
        Robolectric.buildActivity(SplashActivity.class).setup();
        MainActivityTest.idleUntil(() -> {
            UserProfileInternal profile = BuzzBenefitInternal.getUserProfile();
            // Both conditions are needed: the matching id shows the user reached the SDK, and a
            // non-null session key shows its session is open.
            return id.equals(profile.getUserId()) && profile.getSessionKey() != null;
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theAppsUserOpensASessionAndTheAppsLogoutEndsIt() throws Exception {
        startSignedIn(server);
        MainActivityTest.idleUntil(ZenvitecSdk.INSTANCE::isLoggedIn);
        assertTrue(ZenvitecSdk.INSTANCE.isLoggedIn());

        ((BilliApp) RuntimeEnvironment.getApplication()).clearDataForLogout();
        // Logout is asynchronous, so the test waits for isLoggedIn to turn false before checking
        // that the profile's user id is cleared.
        MainActivityTest.idleUntil(() -> !ZenvitecSdk.INSTANCE.isLoggedIn());
        assertNull(BuzzBenefitInternal.getUserProfile().getUserId());

        List<String> results = new ArrayList<>();
        ZenvitecSdk.login(new ZenvitecSdkUser("", ZenvitecSdkUser.Gender.UNKNOWN, null, null, null), new ZenvitecSdkLoginListener() {
            @Override public void onSuccess() { results.add("success"); }
            @Override public void onFailure(ErrorType errorType) { results.add(errorType.name()); }
        });
        // The results list is checked right after login without idling, so the refusal must reach
        // the listener before login returns.
        assertEquals(List.of("INVALID_USER_ID"), results);
    }
}
