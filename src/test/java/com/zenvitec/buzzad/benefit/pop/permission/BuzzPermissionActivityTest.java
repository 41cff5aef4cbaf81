package com.zenvitec.buzzad.benefit.pop.permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzad.benefit.base.R;
import com.zenvitec.buzzad.benefit.pop.eventbus.PopPermissionCompleteEvent;
import com.zenvitec.buzzlib.eventbus.EventBus;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/**
 * Turning the pop on without the overlay permission: the permission screen explains it, sends the
 * user to the overlay settings, and once the settings monitor sees the permission granted it tells
 * the pop (which then starts its service) that the permission step is done.
 */
@RunWith(RobolectricTestRunner.class)
public class BuzzPermissionActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void grantingOverlayInSettingsCompletesThePermissionStep() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(false);
        AtomicReference<Boolean> granted = new AtomicReference<>();
        EventBus.EventSubscription subscription =
                EventBus.register(PopPermissionCompleteEvent.class, event -> granted.set(event.isGrant()));
        // What BuzzPopInternal starts when the pop is turned on without the overlay permission.
        Intent permission = BuzzPermissionActivity.getIntent(app, "9999", com.zenvitec.buzzad.benefit.pop.R.string.buzz_pop_default_name);
        ActivityController<BuzzPermissionActivity> screen = Robolectric.buildActivity(BuzzPermissionActivity.class, permission).setup();

        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.positiveButton).performClick();
        Intent settings = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
        screen.pause().stop();

        // The user allows drawing over apps; the settings monitor brings the screen back.
        ShadowSettings.setCanDrawOverlays(true);
        Intent back = null;
        for (int i = 0; i < 40 && back == null; i++) {
            idle();
            back = shadowOf(screen.get()).getNextStartedActivity();
        }
        assertNotNull("the settings monitor did not return", back);
        screen.newIntent(back);
        idle();

        assertEquals(Boolean.TRUE, granted.get());
        assertTrue(screen.get().isFinishing());
        subscription.cancel();
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
