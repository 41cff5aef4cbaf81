/*
 * Grants the overlay and notification permissions, calls BuzzPop.activate with a listener that
 * records the outcome, then plays the system's part by creating and starting the recorded service
 * whose class name contains "Pop". The outcome is asserted only after that service's startCommand
 * has run. The test then checks BuzzPop.isActivated, the posted notification with id 1021 and the
 * service's foreground notification id. The idle helper lets main-looper tasks and background
 * threads pass work between these steps.
 */
package com.zenvitec.buzzbenefit.pop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.zenvitec.adhours.StubServerRule;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * The reward-mode screen's pop switch: BuzzPop.activate starts the pop's control service, which
 * posts the notification that BuzzAdBenefitController configured (id 1021), and activation ends.
 */
@RunWith(RobolectricTestRunner.class)
public class BuzzPopTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    @SuppressWarnings("unchecked")
    public void activateStartsPopServiceWithNotification() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The user has allowed drawing over apps and notifications.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AtomicReference<String> result = new AtomicReference<>();
        BuzzPop.INSTANCE.activate(new BuzzPopActivateListener() {
            @Override public void onActivated() { result.set("activated"); }
            @Override public void onActivationFailed(Throwable throwable) { result.set("failed " + throwable); }
        });
        idle();
        Intent start = shadowOf(app).getNextStartedService();
        // Other services may be recorded first, so entries are skipped until one whose class name
        // contains "Pop". If none matches, start ends null and the next assertion fails with the
        // listener's result in its message.
        while (start != null && !start.getComponent().getClassName().contains("Pop")) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull("no service started: " + result.get(), start);
        // The system runs the service that activate started.
        Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(start.getComponent().getClassName()), start)
                .create().startCommand(0, 1).get();
        idle();
        // The listener's result is read only after the built service has started, since activation
        // ends with that service.
        assertEquals("activated", result.get());
        assertTrue(BuzzPop.isActivated());
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(1021));
        // Checking both the manager's notification 1021 and the service's foreground id ties that
        // notification to this service.
        assertEquals(1021, shadowOf(service).getLastForegroundNotificationId());
    }

    /**
     * Drains the main looper twenty times with a 50 ms sleep between rounds, about one second in
     * all, so results posted from worker threads are delivered. It waits a fixed time and checks
     * no condition.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
