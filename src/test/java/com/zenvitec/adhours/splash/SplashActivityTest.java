/*
 * Launches SplashActivity under Robolectric against the stub API server and checks where the start
 * leads. A new or signed-out user goes to sign-up, and a stored valid login goes to the main
 * screen. A maintenance notice, an unreachable server or a refused signature instead shows a
 * dialog and starts nothing. Stored user id, login token and event queue are written through
 * BilliPreference before launch. Server settings, refused signatures and the server URL system
 * property are changed per test and restored in finally blocks, because the whole class shares one
 * server. After each launch, idle() lets the asynchronous start finish before the started intent
 * or latest dialog is read.
 */
package com.zenvitec.adhours.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.adhours.sign.SignUpSignInActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.api.ApiServer;

/**
 * Robolectric gives each test a fresh application, so preferences start empty. That is why a
 * launch with nothing stored counts as a new user.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class SplashActivityTest {
    /** SHA-1 of no signing certificate: what the integrity check sends under Robolectric. */
    private static final String UNSIGNED = "da39a3ee5e6b4b0d3255bfef95601890afd80709";

    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /**
     * Same pattern as the sign-in tests: 40 looper passes with 50 ms sleeps, at least two seconds,
     * so the splash's server calls can finish.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void aNewUserIsSentToSignUp() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();

        Application app = RuntimeEnvironment.getApplication();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(SignUpSignInActivity.class.getName(), next.getComponent().getClassName());
        // A first launch must also record a FirstRun tracking event on the server.
        assertTrue(server.billi().trackedEvents.toString().contains("FirstRun"));
    }

    @Test
    public void aSignedInUserIsSentToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        stubs.api.BilliRoutes.User user = server.billi().addUser("splash@example.com", "pass1234", "splash");
        BilliPreference preference = new BilliPreference(app);
        preference.saveUserId(user.id);
        // The token comes from the stub server's own sign-in, so the splash's token check accepts
        // it.
        preference.saveLoginToken(server.billi().signIn(user));

        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aLongStoredEventQueueIsSentTenEventsARequestAndTheRestLater() throws Exception {
        MainActivityTest.signIn(server, "queue@example.com");
        BilliPreference preference = new BilliPreference(RuntimeEnvironment.getApplication());
        // Twelve events that earlier launches could not send.
        StringBuilder queue = new StringBuilder("{\"type\":\"General\",\"name\":\"Queued1\"}");
        // Appends entries 2 through 12, each prefixed with ";", after the first, so the stored
        // queue holds twelve JSON objects separated by semicolons.
        for (int i = 2; i <= 12; i++) {
            queue.append(";{\"type\":\"General\",\"name\":\"Queued").append(i).append("\"}");
        }
        preference.saveTrackingEventQueue(queue.toString());
        List<JsonObject> tracked = server.billi().trackedEvents;
        // Counting from the current size keeps events left by earlier tests of this class out of
        // the checks.
        int before = tracked.size();

        // Each launch sends one request: first the ten oldest events, then the rest with both launches'.
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        // The first launch sends exactly ten, Queued1 to Queued10, and keeps the rest, including
        // its own StartApp event, for later.
        assertEquals(10, tracked.size() - before);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();
        List<String> later = new ArrayList<>();
        // Skips the ten events sent by the first launch, so only the second launch's request is
        // collected.
        for (JsonObject event : tracked.subList(before + 10, tracked.size())) {
            later.add(event.get("name").getAsString());
        }
        // The second request holds the two leftover queued events, the first launch's deferred
        // StartApp and the second launch's own StartApp, in that order.
        assertEquals(Arrays.asList("Queued11", "Queued12", "StartApp", "StartApp"), later);
    }

    @Test
    public void aRejectedLoginTokenSignsOutAndSendsToSignUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BilliPreference preference = new BilliPreference(app);
        preference.saveUserId("1");
        // A token the server never issued, so the token check fails.
        preference.saveLoginToken("expired");

        Robolectric.buildActivity(SplashActivity.class).setup();
        idle();

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SignUpSignInActivity.class.getName(), next.getComponent().getClassName());
        // The failed check clears the stored user id as well as sending the user to sign-up.
        assertNull(preference.getUserId());
    }

    @Test
    public void aMaintenanceNoticeStopsTheStartWithItsMessage() throws Exception {
        // Non-empty maintenance settings make the splash stop with a dialog whose message is the
        // contents text.
        server.billi().settings.put("maintenance_title", "Maintenance");
        server.billi().settings.put("maintenance_contents", "Back at noon");
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            idle();

            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            TextView message = ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals("Back at noon", message.getText().toString());
        } finally {
            // Empty values restore the settings, so later tests of the class are not stopped by
            // maintenance.
            server.billi().settings.put("maintenance_title", "");
            server.billi().settings.put("maintenance_contents", "");
        }
    }

    @Test
    public void anUnreachableServerShowsTheNetworkErrorDialog() throws Exception {
        // Points the app at port 1 on the loopback address, so its requests fail to connect and
        // the network-error dialog is shown.
        System.setProperty("adhours.server.url", "http://127.0.0.1:1");
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            idle();

            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            TextView message = ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
            assertEquals(RuntimeEnvironment.getApplication().getString(com.zenvitec.adhours.R.string.error_network),
                    message.getText().toString());
        } finally {
            // Restores the stub server's URL for the remaining tests.
            System.setProperty("adhours.server.url", server.url());
        }
    }

    @Test
    public void aRefusedSignatureStopsTheStartWithTheIntegrityError() throws Exception {
        // The server refuses the certificate hash this run sends, so the start halts with a
        // message that mentions verification.
        server.billi().refusedSignatures.add(UNSIGNED);
        try {
            Robolectric.buildActivity(SplashActivity.class).setup();
            idle();

            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
            TextView message = ShadowAlertDialog.getLatestDialog().findViewById(android.R.id.message);
            assertTrue(message.getText().toString().contains("verified"));
        } finally {
            // Removed again so other tests of the class pass the integrity check.
            server.billi().refusedSignatures.remove(UNSIGNED);
        }
    }
}
