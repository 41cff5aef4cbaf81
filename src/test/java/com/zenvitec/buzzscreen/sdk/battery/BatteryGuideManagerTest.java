package com.zenvitec.buzzscreen.sdk.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.work.Data;
import androidx.work.WorkerParameters;

import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.LockerService;
import com.zenvitec.buzzscreen.sdk.ResourceIds;
import com.zenvitec.buzzscreen.sdk.config.ConfigPeriodicScheduler;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.locker.BuzzLocker;

import java.time.Duration;
import java.util.Collections;
import java.util.UUID;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import stubs.api.ApiServer;

/** The in-app battery optimisation guide, from its entry to the guide page over the settings. */
@RunWith(RobolectricTestRunner.class)
public class BatteryGuideManagerTest {
    private static ApiServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ApiServer.start(0);
        System.setProperty("adhours.server.url", server.url());
    }

    @AfterClass
    public static void stopServer() {
        System.clearProperty("adhours.server.url");
        server.stop();
    }

    @Test
    public void whileTheLockerRunsTheGuideOffersTheSettingsUnderTheConfiguredGuidePage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        new PrivacyPreferenceStore(BuzzScreen.getInstance().getPreferenceStore()).setConsentPrivacyPolicy(true);
        // The configs came with the periodic refresh; the locker service runs.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Runnable::run, null, null, null, null);
        new ConfigPeriodicScheduler.ConfigPeriodicSchedulerWorker(app, params).doWork();
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, LockerService.class);
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
        for (int i = 0; i < 100 && BuzzLocker.getInstance().getLockScreenProvider()
                .getConfigPreferenceStore().getBatteryOptimizationGuidePageUrl().isEmpty(); i++) {
            Thread.sleep(20);
        }

        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        new BatteryGuideManager().showBatteryGuideIfNeeded(activity, activity.findViewById(android.R.id.content));
        // The guide comes a second later, as a snack bar.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(ResourceIds.id.settingButton).performClick();

        ShadowActivity shadow = shadowOf(activity);
        Intent overlay = shadow.getNextStartedActivity();
        assertEquals(BatteryOverlayGuideActivity.class.getName(), overlay.getComponent().getClassName());
        assertEquals(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS, shadow.getNextStartedActivity().getAction());

        BatteryOverlayGuideActivity guide = Robolectric.buildActivity(BatteryOverlayGuideActivity.class, overlay).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment sheet = (DialogFragment) guide.getSupportFragmentManager()
                .findFragmentByTag(BatteryOverlayGuideActivity.BATTERY_GUIDE_BOTTOM_SHEET);
        WebView page = sheet.getDialog().findViewById(ResourceIds.id.webview);
        String url = shadowOf(page).getLastLoadedUrl();
        assertTrue(url, url.startsWith(server.url() + "/buzzbenefit/guide/battery?language="));
    }
}
