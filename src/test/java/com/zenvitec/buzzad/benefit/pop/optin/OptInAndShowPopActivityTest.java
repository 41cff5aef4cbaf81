/*
 * Confirms the opt-in dialog with overlay and notification permissions granted. Among the services
 * the dialog started, the test finds the one whose intent carries the pop extra. It builds that
 * service from the intent's component and starts it. It then expects a TabIconView holding a
 * PopIconView to be added as an application-overlay window.
 */
package com.zenvitec.buzzad.benefit.pop.optin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.buzzad.benefit.pop.R;
import com.zenvitec.buzzad.benefit.pop.popicon.PopIconView;

import io.eldavik.hover.TabIconView;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * The feed's opt-in dialog: confirming, with overlay permission, enables the pop and starts its
 * service with the pop to show, which puts the floating pop icon in a window of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class OptInAndShowPopActivityTest {
    @ClassRule
    public static final StubServerRule stub = new StubServerRule();

    @Test
    @SuppressWarnings("unchecked")
    public void confirmingShowsTheFloatingPopIcon() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        // Both permissions are granted before setup, so confirming does not lead to a permission
        // screen.
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        ActivityController<OptInAndShowPopActivity> controller =
                Robolectric.buildActivity(OptInAndShowPopActivity.class, OptInAndShowPopActivity.getIntent(app)).setup();

        controller.get().findViewById(R.id.popEnableDialogOKButton).performClick();
        idle();

        // Confirming finishes the dialog activity.
        assertTrue(controller.get().isFinishing());
        Intent start = shadowOf(app).getNextStartedService();
        // Skips services started without the pop extra. start ends null only if none of them
        // carries it.
        while (start != null && !start.hasExtra("com.zenvitec.buzzad.benefit.pop.PopControlService.POP")) {
            start = shadowOf(app).getNextStartedService();
        }
        assertNotNull("the pop service was not started with a pop to show", start);
        // The service class is taken from the started intent's component rather than named in the
        // test, which is why the cast is unchecked.
        Service service = Robolectric.buildService((Class<? extends Service>) Class.forName(start.getComponent().getClassName()), start)
                .create().startCommand(0, 1).get();
        idle();

        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        TabIconView icon = null;
        // The loop keeps the last TabIconView among the recorded windows.
        for (View view : windows.getViews()) {
            if (view instanceof TabIconView) {
                icon = (TabIconView) view;
            }
        }
        assertNotNull("no pop icon window", icon);
        assertTrue(icon.getChildAt(0) instanceof PopIconView);
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) icon.getLayoutParams();
        // TYPE_APPLICATION_OVERLAY is the window type that draws over other apps, which is why
        // overlay permission is required.
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        // onDestroy is called directly on the instance that was built above.
        service.onDestroy();
    }

    /**
     * Twenty rounds of a main-looper idle plus a 50 ms sleep, about 1 second, with no early stop.
     */
    private static void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }
}
