/*
 * Tests ReferralHelper's user and referral calls against a stub API server that this class starts
 * itself and points the SDK at through the adhours.server.url system property. initDevice() posts
 * straight to the stub's init route to get device ids without launching the SDK. Both listeners
 * append to one static list, heard, which is never cleared, so each step calls ReferralHelper,
 * pumps the main looper with idle(), and reads only the newest entry through last().
 */
package com.zenvitec.buzzscreen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.api.ApiServer;
import stubs.api.BuzzScreenRoutes;

/** User referral through the SDK's ReferralHelper: a device reads its code, another enters it. */
@RunWith(RobolectricTestRunner.class)
public class ReferralHelperTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        // Set before any test runs, so the SDK's network calls go to this server.
        System.setProperty("adhours.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        // The property is cleared before the server stops, leaving no stale URL for other test
        // classes.
        System.clearProperty("adhours.server.url");
        server.stop();
    }

    /**
     * Twenty rounds of draining the main looper with a 50 ms sleep each, about one second, gives
     * the background network call time to post its listener callback.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** The device registration that the SDK's launch makes, on that server; answers the new device id. */
    public static int initDevice(ApiServer server, String user) throws Exception {
        // A form post with app_id and unit_device_token to the stub's init route; the new id is
        // read from the device object of the JSON answer.
        Request request = new Request.Builder()
                .url(server.url() + BuzzScreenRoutes.API + "init")
                .post(new FormBody.Builder().add("app_id", "app").add("unit_device_token", user).build())
                .build();
        // Reading body().string() consumes the whole body and closes it.
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return new com.google.gson.JsonParser().parse(body).getAsJsonObject()
                .getAsJsonObject("device").get("id").getAsInt();
    }

    /** What a listener heard: "success", "fail" or "network:<reason>", or the user's answer. */
    private static final List<String> heard = new ArrayList<>();

    /**
     * Collects the outcome of callReferral in heard.
     */
    private static final ReferralHelper.ReferralResponseListener referral = new ReferralHelper.ReferralResponseListener() {
        @Override public void onSuccess() { heard.add("success"); }
        @Override public void onFail() { heard.add("fail"); }
        @Override public void onNetworkError(String errorReason) { heard.add("network:" + errorReason); }
    };

    private static final ReferralHelper.UserResponseListener user = new ReferralHelper.UserResponseListener() {
        @Override
        public void onSuccess(boolean rewardEnabled, String referralCode, int rewardAmount, boolean didJoinAsReferee, boolean ended) {
            // Records the referral code, with " referee" appended when the device joined through
            // someone's code, for example "abc referee".
            heard.add(referralCode + (didJoinAsReferee ? " referee" : ""));
        }
        @Override public void onNetworkError(String errorReason) { heard.add("network:" + errorReason); }
    };

    private static String last() {
        // Fails instead of throwing an index error when no callback arrived within idle().
        assertTrue("an answer arrived", !heard.isEmpty());
        return heard.get(heard.size() - 1);
    }

    @Test
    public void anotherDeviceEntersTheCodeOnceAndNoDeviceItsOwn() throws Exception {
        int alice = initDevice(server, "alice");
        int bob = initDevice(server, "bob");
        // Consent is stored before any ReferralHelper call.
        new PrivacyPreferenceStore(BuzzScreen.getInstance().getPreferenceStore()).setConsentPrivacyPolicy(true);

        ReferralHelper.callUser(alice, user);
        idle();
        String code = last();
        assertNotNull(code);

        // Bob enters the code that Alice's user call returned.
        ReferralHelper.callReferral(bob, code, referral);
        idle();
        assertEquals("success", last());
        ReferralHelper.callUser(bob, user);
        idle();
        // Bob's own user call now reports that he joined as a referee.
        assertTrue(last().endsWith(" referee"));

        // The server refuses a second referral and a device's own code: onFail, not a network error.
        ReferralHelper.callReferral(bob, code, referral);
        idle();
        assertEquals("fail", last());
        ReferralHelper.callReferral(alice, code, referral);
        idle();
        assertEquals("fail", last());
    }

    @Test
    public void anUnreachableServerIsANetworkError() throws Exception {
        int carol = initDevice(server, "carol");
        new PrivacyPreferenceStore(BuzzScreen.getInstance().getPreferenceStore()).setConsentPrivacyPolicy(true);
        // Stopping the server makes the next call fail to connect, so its listener hears
        // onNetworkError.
        server.stop();
        try {
            ReferralHelper.callReferral(carol, "code", referral);
            idle();
            assertTrue(last().startsWith("network:"));
        } finally {
            // Restarts the server and updates the property even if the assertion fails, so other
            // tests, which may run in any order, and stopServer() still find a running server.
            server = ApiServer.start(0);
            System.setProperty("adhours.server.url", server.url());
        }
    }
}
