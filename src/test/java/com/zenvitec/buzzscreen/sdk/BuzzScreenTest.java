/*
 * Drives the BuzzScreen singleton, shared by every test in this class, through device
 * registration, lock-screen activation and deactivation, the overlay-permission guide, snoozing
 * and the notification-permission request that follows the guide. Robolectric records started
 * services and activities instead of running them. The tests therefore play the system's part by
 * building LockerService, OverlayPermissionDummyActivity and PermissionActivity from the recorded
 * intents. ShadowSettings.setCanDrawOverlays sets the user's overlay choice at each step. The idle
 * helper gives background and main-looper work time to finish between steps, and overlayGranted
 * bundles opening the guide and granting the permission.
 */
package com.zenvitec.buzzscreen.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.lockscreen.activity.LockActivity;
import com.zenvitec.buzzscreen.sdk.permission.OverlayPermissionDummyActivity;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.permission.internal.PermissionActivity;

import java.util.Collections;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class BuzzScreenTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    /**
     * Drains the main looper forty times with 50 ms sleeps, about two seconds, and checks no
     * condition. Work that takes longer than that makes the following assertions fail.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    @Test
    public void launchRegistersTheDeviceAndActivationRunsTheLockerUntilDeactivated() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuzzScreen buzzScreen = BuzzScreen.getInstance();
        buzzScreen.getUserProfile().setUserId("user-1");
        // Play services gave an advertising id earlier; the host has none to ask.
        PreferenceStore store = new PreferenceStore(app);
        store.putString(AdvertisingIdManager.KEY_ADID, "ifa-1");
        // No request but the privacy policy's goes out before the user consents.
        buzzScreen.launch();
        idle();
        // Before consent the device id stays 0, which the test treats as not registered.
        assertEquals(0, buzzScreen.getUserProfile().getUserDeviceId());
        new PrivacyPreferenceStore(store).setConsentPrivacyPolicy(true);
        buzzScreen.launch();
        idle();
        // After consent, a second launch registers the device, so the id becomes non-zero.
        assertNotEquals(0, buzzScreen.getUserProfile().getUserDeviceId());

        // A one-element array lets the lambda set a flag that the test reads after idling.
        boolean[] ready = new boolean[1];
        buzzScreen.activate(() -> ready[0] = true);
        // activate only records the start of LockerService; nothing runs until the test builds the
        // service.
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(LockerService.class.getName(), service.getComponent().getClassName());
        // Creating and starting the service from the recorded intent is what completes activation
        // and fires the ready callback.
        Robolectric.buildService(LockerService.class, service).create().startCommand(0, 1);
        idle();
        assertTrue(buzzScreen.isActivated());
        assertTrue("the campaigns were allocated", ready[0]);

        buzzScreen.deactivate();
        // No idle runs before this check, so isActivated must turn false at once.
        assertFalse(buzzScreen.isActivated());
    }

    @Test
    public void turningTheLockScreenOffBeforeItsServiceConnectsStillUnbindsIt() {
        Application app = RuntimeEnvironment.getApplication();
        BuzzScreen.getInstance().activate();
        // Registering the started service as running in ActivityManager lets deactivate find it.
        // The test never idles, so the service connection has had no callback yet.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = shadowOf(app).getNextStartedService().getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));

        BuzzScreen.getInstance().deactivate();

        // At least one connection was unbound, and every connection bound during activation is
        // among the unbound ones.
        assertFalse(shadowOf(app).getUnboundServiceConnections().isEmpty());
        assertTrue(shadowOf(app).getUnboundServiceConnections()
                .containsAll(shadowOf(app).getBoundServiceConnections()));
    }

    @Test
    public void theOverlayGuideOpensOnlyWhileTheAppMayNotDrawOverOtherApps() {
        Application app = RuntimeEnvironment.getApplication();
        BuzzScreen.OverlayPermissionListener listener = new BuzzScreen.OverlayPermissionListener() {
            @Override public void onGranted() { }
            @Override public void onFailed(Throwable throwable) { }
        };
        // Overlays have not been allowed in this test, so the call returns true and records a
        // start of the guide activity.
        assertTrue(BuzzScreen.getInstance().showOverlayPermissionGuideDialogIfNeeded(listener));
        assertEquals(OverlayPermissionDummyActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ShadowSettings.setCanDrawOverlays(true);
        // Once drawing over other apps is allowed, the call returns false.
        assertFalse(BuzzScreen.getInstance().showOverlayPermissionGuideDialogIfNeeded(listener));
    }

    @Test
    public void aSnoozedLockScreenStaysHiddenUntilTheSnoozeEnds() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        BuzzScreen.getInstance().activate();
        // While snoozed, showLockScreen starts no activity.
        BuzzScreen.getInstance().snooze(10);
        BuzzScreen.getInstance().showLockScreen();
        assertNull(shadowOf(app).getNextStartedActivity());

        // snooze(0) ends the snooze, so the next showLockScreen starts LockActivity.
        BuzzScreen.getInstance().snooze(0);
        BuzzScreen.getInstance().showLockScreen();
        assertEquals(LockActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The overlay guide opens; the user lets the app draw over other apps and comes back. */
    private static void overlayGranted(BuzzScreen.OverlayPermissionListener listener) throws Exception {
        // Resets the permission to not allowed so that the guide opens even if an earlier step
        // allowed it.
        ShadowSettings.setCanDrawOverlays(false);
        assertTrue(BuzzScreen.getInstance().showOverlayPermissionGuideDialogIfNeeded(listener));
        Intent guide = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShadowSettings.setCanDrawOverlays(true);
        // Overlays are allowed before the guide activity is built, so the guide finds the
        // permission granted as it is created. The idle that follows then lets the result reach
        // the listener.
        Robolectric.buildActivity(OverlayPermissionDummyActivity.class, guide).setup();
        idle();
    }

    @Test
    public void aGrantedOverlayGuideAsksForTheNotificationPermissionOnceBeforeItReports() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int[] granted = new int[1];
        BuzzScreen.OverlayPermissionListener listener = new BuzzScreen.OverlayPermissionListener() {
            @Override public void onGranted() { granted[0]++; }
            @Override public void onFailed(Throwable throwable) { }
        };
        overlayGranted(listener);
        // The first grant doesn't report yet; it starts PermissionActivity to ask for the
        // notification permission.
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), ask.getComponent().getClassName());
        assertEquals(0, granted[0]);
        // A granted POST_NOTIFICATIONS result finishes the request, after which onGranted has run
        // exactly once.
        Robolectric.buildActivity(PermissionActivity.class, ask).setup().get().onRequestPermissionsResult(0,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        assertEquals(1, granted[0]);
        // Clears the recorded starts so that the second round sees only its own.
        shadowOf(app).clearNextStartedActivities();

        // Asked once: the next grant of the overlay reports at once.
        overlayGranted(listener);
        // No activity is recorded for the second grant, and the counter shows that the listener
        // ran a second time.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(2, granted[0]);
    }

    @Test
    public void aUserWhoGrantsTheOverlayInSettingsAndComesBackIsReportedAsGranted() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int[] granted = new int[1];
        int[] failed = new int[1];
        BuzzScreen.OverlayPermissionListener listener = new BuzzScreen.OverlayPermissionListener() {
            @Override public void onGranted() { granted[0]++; }
            @Override public void onFailed(Throwable throwable) { failed[0]++; }
        };
        ShadowSettings.setCanDrawOverlays(false);
        assertTrue(BuzzScreen.getInstance().showOverlayPermissionGuideDialogIfNeeded(listener));
        // The controller keeps the guide so that its lifecycle can be driven step by step.
        ActivityController<OverlayPermissionDummyActivity> guide = Robolectric.buildActivity(
                OverlayPermissionDummyActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        // The user continues to settings, lets the app draw over other apps there and comes back.
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        // Pausing and stopping the guide, allowing overlays, then restarting it models leaving for
        // settings and coming back.
        guide.pause().stop();
        ShadowSettings.setCanDrawOverlays(true);
        guide.restart().start().resume();
        idle();
        assertEquals(0, failed[0]);
        // The granted result goes on to ask for the notification permission (after the settings
        // monitor's own relaunch of the guide).
        Intent ask;
        // Other activity starts can be queued before the permission request, so entries are
        // skipped until PermissionActivity. If none is found, ask ends null and the assertion
        // fails.
        do {
            ask = shadowOf(app).getNextStartedActivity();
        } while (ask != null && !PermissionActivity.class.getName().equals(ask.getComponent().getClassName()));
        assertNotNull(ask);
        Robolectric.buildActivity(PermissionActivity.class, ask).setup().get().onRequestPermissionsResult(0,
                new String[]{Manifest.permission.POST_NOTIFICATIONS}, new int[]{PackageManager.PERMISSION_GRANTED});
        idle();
        // onGranted runs once and onFailed never, even though the guide was started again.
        assertEquals(1, granted[0]);
        assertEquals(0, failed[0]);
    }
}
