/*
 * Drives the privacy consent dialogs against a local ApiServer in three tests. The first grants
 * consent under a German locale through PrivacyManager and then revokes it. The second checks that
 * a ten-year-old who confirms is refused. The third checks that a Volley request made while
 * consent is pending fails. Each consent change is checked on both sides: in
 * PrivacyPreferenceStore and in the consents the server recorded for the device. Dialogs are read
 * with ShadowDialog.getLatestDialog(), so each must be read right after the call that shows it.
 * confirm() is the shared click sequence, and it also checks that the button starts disabled.
 */
package com.zenvitec.buzzscreen.sdk.privacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzscreen.sdk.ApiRequest;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.ReferralHelperTest;
import com.zenvitec.buzzscreen.sdk.RequestManager;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.locker.BuzzLocker;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import stubs.api.ApiServer;

/** The privacy consent dialogs: granting where the policy asks for consent, then revoking it. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentDialogTest {
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /**
     * Runs 20 rounds of main-looper idle plus a 50 ms sleep, about a second, with no early exit.
     * This gives server answers time to arrive and their main-thread callbacks time to run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    public static void confirm(Dialog dialog) throws InterruptedException {
        // The confirm button must start disabled, before the consent checkbox is ticked.
        assertFalse(dialog.findViewById(ResourceIds.id.buttonConfirm).isEnabled());
        dialog.findViewById(ResourceIds.id.checkboxConsent).performClick();
        dialog.findViewById(ResourceIds.id.buttonConfirm).performClick();
        // Idling lets the work started by the confirm click finish before the dialog is checked as
        // closed.
        idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aUserWhoseCountryAsksForConsentGrantsItAndLaterRevokesIt() throws Exception {
        Locale locale = Locale.getDefault();
        // Locale.setDefault is JVM-wide, so the finally block restores the previous default to
        // keep it from leaking into other tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            // Registering a device on the server gives the id under which the server records this
            // user's consents.
            int device = ReferralHelperTest.initDevice(server, "privacy");
            BuzzScreen.getInstance().getUserProfile().setUserDeviceId(device);
            PrivacyManager privacyManager = BuzzLocker.getInstance().getBuzzScreenComponent().privacyManager();
            PrivacyPreferenceStore store = new PrivacyPreferenceStore(BuzzScreen.getInstance().getPreferenceStore());
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

            List<PrivacyManager.ObtainState> states = new ArrayList<>();
            // States are collected through a method reference, and the flow must report exactly
            // one, CONSENT, once the dialog is confirmed.
            privacyManager.obtainConsent(activity, "unit", states::add);
            idle();
            // Read after idle() so that a dialog shown from looper work has appeared.
            Dialog grant = ShadowDialog.getLatestDialog();
            // The message includes the states and the dialog, so a missing grant dialog shows what
            // the flow produced instead.
            assertTrue("states " + states + ", dialog " + grant, grant instanceof PrivacyGrantConsentDialog);
            confirm(grant);
            assertEquals(1, states.size());
            assertEquals(PrivacyManager.ObtainState.CONSENT, states.get(0));
            assertTrue(store.getConsentPrivacyPolicy());
            // The server keeps each device's consent as the string "true" or "false".
            assertEquals("true", server.buzzScreen().consents.get(device));

            boolean[] revoked = new boolean[1];
            privacyManager.showRevokeConsentDialog(activity, new BuzzScreen.OnConsentRevokeListener() {
                @Override public void onConsentRevoked() { revoked[0] = true; }
                @Override public void onCancelledByUser() { }
            });
            // Read with no idle in between, so the revoke dialog must be showing as soon as
            // showRevokeConsentDialog returns.
            Dialog revoke = ShadowDialog.getLatestDialog();
            assertTrue(revoke instanceof PrivacyRevokeConsentDialog);
            confirm(revoke);
            assertTrue(revoked[0]);
            assertFalse(store.getConsentPrivacyPolicy());
            assertEquals("false", server.buzzScreen().consents.get(device));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aUserUnder16WhoConfirmsIsRefusedAndNoConsentIsPosted() throws Exception {
        int device = ReferralHelperTest.initDevice(server, "young");
        BuzzScreen.getInstance().getUserProfile().setUserDeviceId(device);
        // A birth year ten years before the current one makes the user 10, under 16.
        BuzzScreen.getInstance().getUserProfile().setBirthYear(Calendar.getInstance().get(Calendar.YEAR) - 10);
        // The grant dialog is built and shown directly, not through PrivacyManager.
        PrivacyGrantConsentDialog grant = new PrivacyGrantConsentDialog(Robolectric.buildActivity(Activity.class).setup().get());
        grant.show();

        grant.findViewById(ResourceIds.id.checkboxConsent).performClick();
        grant.findViewById(ResourceIds.id.buttonConfirm).performClick();
        idle();
        // After confirming, the dialog stays open and not granted, and the server has no consent
        // entry for the device.
        assertTrue(grant.isShowing());
        assertFalse(grant.isGranted());
        assertNull(server.buzzScreen().consents.get(device));
    }

    @Test
    public void aRequestWhileConsentIsPendingFailsInsteadOfHangingUnanswered() {
        PrivacyPreferenceStore store = new PrivacyPreferenceStore(BuzzScreen.getInstance().getPreferenceStore());
        // The policy in use with consent not given is the pending state this test needs.
        store.setUsePrivacyPolicy(true);
        store.setConsentPrivacyPolicy(false);
        VolleyError[] failure = new VolleyError[1];
        RequestManager.addToRequestQueue(ApiRequest.makeRequest(Request.Method.GET,
                server.url() + "/buzzbenefit/api/content/config", null, null, null, error -> failure[0] = error));
        // Asserted with no idle or wait, so the failure must be delivered synchronously from
        // addToRequestQueue, before any network round trip.
        assertNotNull(failure[0]);
    }
}
