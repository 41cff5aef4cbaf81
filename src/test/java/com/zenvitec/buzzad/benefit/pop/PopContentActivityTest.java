/*
 * Starts DefaultPopControlService with a PopParams extra so the floating pop icon is added to the
 * window manager. It then opens PopContentActivity as if from the pop notification. The test
 * checks that the benefit hub fragment is added and the icon hidden, and that stopping the screen
 * brings the icon back. iconShown looks through the window views Robolectric records, and overlay
 * permission is granted through ShadowSettings before the service starts.
 */
package com.zenvitec.buzzad.benefit.pop;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzad.benefit.pop.bi.PopEventSession;
import com.zenvitec.buzzad.benefit.pop.preview.domain.model.PopParams;
import com.zenvitec.buzzad.benefit.pop.presentation.DefaultPopControlService;
import com.zenvitec.buzzad.benefit.presentation.navigation.EntryPoint;

import io.eldavik.hover.TabIconView;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The pop's content screen, opened from the pop notification, shows the benefit hub; while it is
 * on screen the floating pop icon is hidden, and it comes back when the screen stops.
 */
@RunWith(RobolectricTestRunner.class)
public class PopContentActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    public void contentScreenHidesThePopIconUntilItStops() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the service starts, because the icon is shown in a window of its own.
        ShadowSettings.setCanDrawOverlays(true);
        PopParams popParams = new PopParams(new PopEventSession(), new EntryPoint(EntryPoint.Type.POP));
        ServiceController<DefaultPopControlService> service = Robolectric.buildService(DefaultPopControlService.class,
                new Intent(app, DefaultPopControlService.class).putExtra(PopControlServiceInternal.EXTRA_POP, popParams))
                .create().startCommand(0, 1);
        idle();
        assertTrue("the pop icon is not shown", iconShown(app));

        Intent fromNotification = new Intent(app, PopContentActivity.class)
                .putExtra(PopContentActivity.EXTRA_UNIT_ID, "9999")
                .putExtra(PopContentActivity.EXTRA_FROM_POP_NOTIFICATION, true);
        ActivityController<PopContentActivity> screen = Robolectric.buildActivity(PopContentActivity.class, fromNotification).setup();
        idle();

        assertNotNull(screen.get().getSupportFragmentManager().findFragmentByTag("TAG_BENEFIT_HUB_FRAGMENT"));
        assertFalse("the pop icon stays over the content screen", iconShown(app));

        // Stopping the screen, not just pausing it, is what the icon's return is checked against.
        screen.pause().stop();
        idle();
        assertTrue("the pop icon did not come back", iconShown(app));
        service.destroy();
    }

    /**
     * A TabIconView window counts as shown only while it has a child. The check therefore holds
     * whether hiding removes the window or only empties it.
     */
    private static boolean iconShown(Context context) {
        ShadowWindowManagerImpl windows = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windows.getViews()) {
            if (view instanceof TabIconView && ((TabIconView) view).getChildCount() > 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Runs 20 rounds that each advance the main looper's clock by 100 ms and sleep 20 ms, about 2
     * seconds of looper time. It never stops early, so delayed posts within that span always run.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
