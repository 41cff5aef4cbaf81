/*
 * Runs the lock screen against a stub server started once for the class. Helpers sign a user in by
 * adding them to the server and saving their id and token, turn the lock screen on, start the
 * locker service the app asked for, and send a screen-off broadcast. The lock activity is then
 * built from the intent the app started. Each test works the lock screen by swipes, clicks or
 * activity results and checks the outcome on the server, in preferences or in the next started
 * activity. The steps run in order: sign-in, activation, the locker service listed as running,
 * then screen-off.
 */
package com.zenvitec.adhours.lockscreen.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenrovel.pointhome.webview.js.JsBridgeInterface;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowLocationService;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.lockscreen.LockScreenDeepLinkActivity;
import com.zenvitec.adhours.main.sidebar.rewardmode.RewardModeActivity;
import com.zenvitec.adhours.sign.SignUpSignInActivity;
import com.zenvitec.buzzbenefit.benefithub.BuzzBenefitHubAdsTest;
import com.zenvitec.buzzscreen.sdk.BuzzScreen;
import com.zenvitec.buzzscreen.sdk.Campaign;
import com.zenvitec.buzzscreen.sdk.LockerService;
import com.zenvitec.buzzscreen.sdk.PreferenceStore;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyConsentDialogTest;
import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPreferenceStore;
import com.zenvitec.feature.cashbutton.BuzzCashButton;
import com.zenvitec.locker.BuzzLocker;
import com.zenvitec.locker.CampaignPool;
import com.zenvitec.locker.VideoOverlayActivity;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.Locale;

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

import stubs.api.ApiServer;
import stubs.api.PointHomeRoutes;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class LockActivityTest {
    /**
     * Set by the class rule before any test runs and shared by all of them; each test signs in
     * under an email of its own.
     */
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /**
     * 40 rounds of idling with 50 ms sleeps give at least 2 s of real time for work on other
     * threads, such as stub server calls, to post back to the main looper.
     */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Sends a down at the slider's horizontal middle, a move by dx and an up at the moved point,
     * all at y 10 and 100 ms in all. A dx of the full width drags past the right edge; a negative
     * one drags to the left.
     */
    public static void swipe(View slider, float dx) {
        long t = SystemClock.uptimeMillis();
        float x = slider.getWidth() / 2f;
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, x + dx, 10, 0));
        slider.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    /** A signed-in user with the lock screen on turns the screen off: the lock screen shows. */
    private static LockActivity screenOff(String email) throws Exception {
        // Consent is passed as given, so no privacy dialog stands between the screen-off and the
        // lock screen.
        Intent shown = lockOn(email, true);
        assertNotNull(shown);
        assertEquals(LockActivity.class.getName(), shown.getComponent().getClassName());

        // setup takes the activity to resumed, and idle lets it load before the check that it
        // stayed open.
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, shown).setup();
        idle();
        assertFalse(controller.get().isFinishing());
        return controller.get();
    }

    /** Signs a user in, turns the lock screen on and the screen off; gives the activity started. */
    private static Intent lockOn(String email, boolean consented) throws Exception {
        BilliApp billi = signIn(email, consented);
        // The callback does nothing; the effect is read through the service that activating
        // started.
        billi.activateLock(() -> { });
        startLockerService();
        // The user has let the app draw over other apps, as its overlay guide asks.
        ShadowSettings.setCanDrawOverlays(true);
        return screenOff();
    }

    private static BilliApp signIn(String email, boolean consented) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The stub server makes the user and a token for them. Saving both leaves what a finished
        // sign-in would.
        stubs.api.BilliRoutes.User user = server.billi().addUser(email, "pass1234", "lock");
        BilliPreference preference = new BilliPreference(app);
        preference.saveUserId(user.id);
        preference.saveLoginToken(server.billi().signIn(user));
        // Play services gave an advertising id; the user consented to the privacy policy before, or
        // a new install's first lock screen asks.
        PreferenceStore store = new PreferenceStore(app);
        store.putString("adid", "ifa-lock");
        new PrivacyPreferenceStore(store).setConsentPrivacyPolicy(consented);
        BilliApp billi = (BilliApp) app;
        // The profile is set from the saved user before BuzzScreen launches, and idle lets the
        // launch's server calls finish.
        billi.setBSUserProfile();
        BuzzScreen.getInstance().launch();
        idle();
        return billi;
    }

    /** The system starts the locker service that activating the lock screen asked for. */
    private static void startLockerService() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The next started service must be the one activateLock asked for; null means activating
        // started none.
        Intent service = shadowOf(app).getNextStartedService();
        assertNotNull(service);
        assertEquals(LockerService.class.getName(), service.getComponent().getClassName());
        // startCommand with flags 0 and start id 1 runs onStartCommand once, as the system would
        // after startService.
        LockerService locker = Robolectric.buildService(LockerService.class, service).create().startCommand(0, 1).get();
        idle();
        // It runs in the foreground under the app's notification.
        assertEquals(app.getString(R.string.app_name),
                shadowOf(locker).getLastForegroundNotification().extras.getString(Notification.EXTRA_TITLE));
        // The system lists the running service, which the lock screen checks.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        // The listed info names the component of the started intent, so it matches the locker
        // service.
        running.service = service.getComponent();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
    }

    private static Intent screenOff() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        // The running locker service answers this broadcast by starting the lock screen. When it
        // does not, the next started activity is null.
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void screenOffShowsTheLockScreenAndSlidingRightUnlocksWithTheReward() throws Exception {
        LockActivity lock = screenOff("lock@example.com");
        View slider = lock.findViewById(R.id.locker_slider);
        // Dragging by the slider's full width from its middle goes past its right edge, which
        // unlocks.
        swipe(slider, slider.getWidth());
        idle();
        assertTrue(lock.isFinishing());
        // The campaign on screen pays its unlock reward.
        assertEquals(1, server.buzzScreen().points(BuzzScreen.getInstance().getUserProfile().getUserDeviceId()));
    }

    @Test
    public void theShortcutDialogOpensTheInstalledApps() throws Exception {
        LockActivity lock = screenOff("shortcut@example.com");
        lock.findViewById(R.id.lock_shortcut_icon).performClick();
        idle();
        // Dialogs are found by their fragment tags. A missing tag gives null, and getDialog then
        // throws.
        DialogFragment shortcuts = (DialogFragment) lock.getSupportFragmentManager().findFragmentByTag("LockShortcutDialog");
        assertTrue(shortcuts.getDialog().isShowing());
        shortcuts.getDialog().findViewById(R.id.btnAddShortcutIntro).performClick();
        idle();
        DialogFragment apps = (DialogFragment) lock.getSupportFragmentManager().findFragmentByTag("LockInstalledAppsDialog");
        assertTrue(apps.getDialog().isShowing());
    }

    @Test
    public void theShortcutDialogShowsTheSavedAppsPastEmptyEntries() throws Exception {
        LockActivity lock = screenOff("shortcuts@example.com");
        // Two installed apps, saved as shortcuts with empty entries between them.
        Drawable mail = new ColorDrawable(Color.RED);
        Drawable maps = new ColorDrawable(Color.BLUE);
        shadowOf(lock.getPackageManager()).setApplicationIcon("com.example.mail", mail);
        shadowOf(lock.getPackageManager()).setApplicationIcon("com.example.maps", maps);
        // The saved list is comma separated, with two empty entries between the apps that must not
        // become cells.
        new BilliPreference(lock).saveShortcuts("com.example.mail,,,com.example.maps");
        lock.findViewById(R.id.lock_shortcut_icon).performClick();
        idle();
        DialogFragment shortcuts = (DialogFragment) lock.getSupportFragmentManager().findFragmentByTag("LockShortcutDialog");
        RecyclerView grid = shortcuts.getDialog().findViewById(R.id.rvGridShortcut);
        // The two apps' icons, then the add cell.
        assertEquals(3, grid.getChildCount());
        // assertSame checks the very drawable set for that package, so the icon came from the
        // package manager.
        assertSame(mail, ((ImageView) grid.getChildAt(0).findViewById(R.id.ivShortcutIcon)).getDrawable());
        assertSame(maps, ((ImageView) grid.getChildAt(1).findViewById(R.id.ivShortcutIcon)).getDrawable());
    }

    /** The main screen, opened from the menu, closes the lock screen it answers with CLOSE, and no later one. */
    @Test
    public void aPlainResultFromTheMainScreenAfterAClosingOneKeepsTheLockScreen() throws Exception {
        Intent shown = lockOn("result@example.com", true);
        // Both lock activities in this test are built from the same started intent, one after the
        // other.
        LockActivity first = Robolectric.buildActivity(LockActivity.class, shown).setup().get();
        idle();
        first.findViewById(R.id.lock_menu).performClick();
        idle();
        // The intent of the activity the menu started for a result is handed back with CLOSE's
        // value as the result code.
        shadowOf(first).receiveResult(shadowOf(first).getNextStartedActivityForResult().intent,
                LockActivity.RequestOptions.CLOSE.getValue(), null);
        assertTrue(first.isFinishing());

        // A second lock screen built after the first closed must not act on the earlier CLOSE.
        LockActivity second = Robolectric.buildActivity(LockActivity.class, shown).setup().get();
        idle();
        second.findViewById(R.id.lock_menu).performClick();
        idle();
        // A plain result code of 0 must leave this screen open.
        shadowOf(second).receiveResult(shadowOf(second).getNextStartedActivityForResult().intent, 0, null);
        assertFalse(second.isFinishing());
    }

    @Test
    public void slidingLeftOpensTheCampaignsLanding() throws Exception {
        LockActivity lock = screenOff("landing@example.com");
        View slider = lock.findViewById(R.id.locker_slider);
        // A negative full width drags left past the slider's left edge.
        swipe(slider, -slider.getWidth());
        idle();
        // The campaign on screen opens its click URL in the browser.
        Intent landing = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, landing.getAction());
        // The data string is the failure message, so a mismatch shows the url that was opened.
        assertTrue(landing.getDataString(), landing.getDataString().startsWith(server.url() + "/buzzbenefit/landing/"));
    }

    @Test
    public void theSnoozeMenuHidesTheLockScreenForTheChosenHours() throws Exception {
        // The lock must be on and the service running before the settings screen reads the switch.
        assertNotNull(lockOn("snooze@example.com", true));
        RewardModeActivity settings = Robolectric.buildActivity(RewardModeActivity.class).setup().get();
        SwitchCompat lockSwitch = settings.findViewById(R.id.switchEnableLock);
        assertTrue(lockSwitch.isChecked());
        // Touching the checked switch opens the hours menu read just below.
        lockSwitch.performClick();
        idle();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        // The first item hides the lock screen for two hours.
        menu.getListView().performItemClick(null, 0, 0);
        idle();
        // snooze_to and the current time are both taken in seconds since the epoch, so the
        // difference is the seconds left. Two hours are 7200 s, and the lower bound of 7100 allows
        // up to 100 s between setting and reading.
        int left = new PreferenceStore(settings).getInt("snooze_to", 0) - (int) (System.currentTimeMillis() / 1000);
        assertTrue("snoozed for " + left + " s", left > 7100 && left <= 7200);
        assertFalse(lockSwitch.isChecked());
        // While snoozed, the screen-off broadcast starts no activity, so screenOff gives null.
        assertNull(screenOff());
    }

    @Test
    public void theDeepLinkTurnsTheLockScreenOnAndShowsIt() throws Exception {
        signIn("deeplink@example.com", true);
        // The deep link activates the lock and asks for the locker service, which is then started
        // as the system would do.
        ActivityController<LockScreenDeepLinkActivity> link = Robolectric.buildActivity(LockScreenDeepLinkActivity.class).setup();
        startLockerService();
        assertTrue(BuzzScreen.getInstance().isActivated());
        Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LockActivity.class.getName(), shown.getComponent().getClassName());
        assertTrue(link.get().isFinishing());
        // The lock screen started by the deep link stays open once built.
        assertFalse(Robolectric.buildActivity(LockActivity.class, shown).setup().get().isFinishing());
    }

    @Test
    public void slidingLeftOnAVideoPlaysItFullScreen() throws Exception {
        // The stub serves a video campaign while videoUrl is set. finally puts it back to null, so
        // later tests on the shared server are not affected.
        server.buzzScreen().videoUrl = server.url() + "/buzzbenefit/videos/3.mp4";
        try {
            LockActivity lock = screenOff("video@example.com");
            View slider = lock.findViewById(R.id.locker_slider);
            swipe(slider, -slider.getWidth());
            idle();
            Intent overlay = shadowOf(lock).getNextStartedActivity();
            assertEquals(VideoOverlayActivity.class.getName(), overlay.getComponent().getClassName());
            VideoOverlayActivity video = Robolectric.buildActivity(VideoOverlayActivity.class, overlay).setup().get();
            assertFalse(video.isFinishing());
        } finally {
            server.buzzScreen().videoUrl = null;
        }
    }

    /** The lock screen's campaigns are those allocated to the device that its user registered. */
    private static int ownCampaigns() {
        // 0 fails the test here, before any click url is compared against it.
        int device = BuzzScreen.getInstance().getUserProfile().getUserDeviceId();
        assertNotEquals(0, device);
        CampaignPool pool = BuzzLocker.getInstance().getCampaignPool();
        // Exactly two campaigns must be in the pool, and each click url must carry
        // device_id=<device>&. The trailing & keeps device 12 from matching device_id=123.
        assertEquals(2, pool.campaigns.size());
        for (int i = 0; i < 2; i++) {
            assertTrue(((Campaign) pool.campaigns.valueAt(i)).getCreative().getClickUrl().contains("device_id=" + device + "&"));
        }
        return device;
    }

    /**
     * A new install in the given country signs in and turns the lock screen on; its first lock screen
     * obtains consent where needed, then shows the campaigns allocated to the device it registered.
     */
    private static int firstLockScreen(Locale country, String email) throws Exception {
        // The default locale is JVM-wide, so it is saved here and put back in finally to keep it
        // out of later tests.
        Locale locale = Locale.getDefault();
        Locale.setDefault(country);
        try {
            // Without earlier consent this is a new install's first lock screen. The controller is
            // not kept; only its effects are read.
            Robolectric.buildActivity(LockActivity.class, lockOn(email, false)).setup();
            idle();
            // A dialog shows only where consent is asked; otherwise the lock screen goes on
            // without one.
            if (ShadowDialog.getLatestDialog() != null) {
                PrivacyConsentDialogTest.confirm(ShadowDialog.getLatestDialog());
            }
            idle();
            // The lock screen shows itself again once the campaigns of the registered device are in.
            int device = ownCampaigns();
            // The lock activity started next is the one shown after the device's campaigns arrive.
            Intent shown = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertFalse(Robolectric.buildActivity(LockActivity.class, shown).setup().get().isFinishing());
            return device;
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void aNewInstallInAConsentCountryShowsItsOwnCampaignsOnceTheUserConsents() throws Exception {
        int device = firstLockScreen(Locale.GERMANY, "consent@example.com");
        // The stub server keeps each device's consent as the string true.
        assertEquals("true", server.buzzScreen().consents.get(device));
    }

    @Test
    public void aNewInstallInKoreaShowsItsOwnCampaignsOnItsFirstLockScreen() throws Exception {
        firstLockScreen(Locale.KOREA, "korea@example.com");
        // No dialog at all was shown, so no consent was asked.
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A user logs out and another signs in on the same device: the second unlocks for their own device. */
    @Test
    public void twoUsersInTurnEachGetTheirOwnDevice() throws Exception {
        screenOff("first@example.com");
        int first = ownCampaigns();
        BilliApp billi = (BilliApp) RuntimeEnvironment.getApplication();
        // Logout clears the first user's data. The running-service list is then emptied by hand,
        // as the system would after the service stops.
        billi.clearDataForLogout();
        // The system stops the locker service that the logout turned off.
        shadowOf((ActivityManager) billi.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.emptyList());

        // screenOff signs the second user in and brings up a new lock screen in the same app.
        View slider = screenOff("second@example.com").findViewById(R.id.locker_slider);
        int second = ownCampaigns();
        assertNotEquals(first, second);
        swipe(slider, slider.getWidth());
        idle();
        // Only the second device earns the unlock point; the first stays at 0.
        assertEquals(0, server.buzzScreen().points(first));
        assertEquals(1, server.buzzScreen().points(second));
    }

    @Test
    @Config(shadows = {ShadowLocationService.class, ShadowLocationService.Client.class, ShadowLocationService.FusedLocation.class})
    public void theWeatherButtonShowsTheWeatherWhereTheDeviceIs() throws Exception {
        // With these shadows the fused provider answers with the newest location simulated on
        // LocationManager. Coarse location is granted so the app may ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        Intent shown = lockOn("weather@example.com", true);
        // Each call simulates a newer fix, so the second city replaces the first as the device's
        // location.
        assertEquals("Busan", weatherAt(shown, 35.18, 129.08));
        assertEquals("Tokyo", weatherAt(shown, 35.68, 139.69));
        // Signing in again from the sign-in screen sends where the device was last.
        SignUpSignInActivity sign = Robolectric.buildActivity(SignUpSignInActivity.class).setup().get();
        // The email sign-in fragment is reached by navigating straight to it, past the onboarding.
        Navigation.findNavController(sign, R.id.nav_host).navigate(R.id.signInEmailFragment);
        idle();
        ((EditText) sign.findViewById(R.id.emailEdit)).setText("weather@example.com");
        ((EditText) sign.findViewById(R.id.passwordEdit)).setText("pass1234");
        sign.findViewById(R.id.loginButton).performClick();
        idle();
        // The last simulated coordinates are stored as latitude,longitude.
        assertEquals("35.68,139.69", server.billi().user("weather@example.com").location);
    }

    /** The lock screen shows while the device is at the coordinates: the city of its weather button. */
    private static String weatherAt(Intent shown, double latitude, double longitude) throws Exception {
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(latitude);
        here.setLongitude(longitude);
        // The fix's time is now, so it is newer than any fix simulated earlier and is the one
        // getLastLocation picks.
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        ActivityController<LockActivity> controller = Robolectric.buildActivity(LockActivity.class, shown).setup();
        idle();
        controller.get().findViewById(R.id.lock_weather).performClick();
        idle();
        String city = ((TextView) controller.get().findViewById(R.id.location)).getText().toString();
        // Each lock screen is torn down after reading, so the next call builds a fresh one that
        // asks for the location again.
        controller.pause().stop().destroy();
        return city;
    }

    @Test
    public void theCashButtonShowsTheUsersCashAndOpensPointHome() throws Exception {
        Intent shown = lockOn("cash@example.com", true);
        BuzzScreen buzzScreen = BuzzScreen.getInstance();
        // The cash is added under the app key and user id that sign-in gave BuzzScreen, so this
        // must come after lockOn.
        PointHomeRoutes.register(server).addCash(buzzScreen.getAppKey(), buzzScreen.getUserProfile().getUserId(), 1234);
        LockActivity lock = Robolectric.buildActivity(LockActivity.class, shown).setup().get();
        idle();
        assertEquals("1234", ((TextView) lock.findViewById(R.id.ph_fb_tv_coin)).getText().toString());
        // A swipe of 0 puts down, move and up at one point, which is a tap on the cash button.
        swipe(lock.findViewById(R.id.avt_cp_base_overlay_cashButtonView), 0);
        idle();
        assertTrue(BuzzCashButton.Companion.isDashboardOpened());
        // Point home's page asks for a cash exchange: the server takes each transaction once.
        WebView page = BuzzBenefitHubAdsTest.find(lock.getWindow().getDecorView(), WebView.class);
        // The first exchange of an id is answered 0000 and recorded by the server; the same id a
        // second time is answered 9999.
        assertEquals("0000", exchange(page, "tx-lock"));
        assertTrue(server.booster().exchanged("tx-lock"));
        assertEquals("9999", exchange(page, "tx-lock"));
    }

    /** Posts the page's cash exchange through its PointHome bridge; gives the code it is answered. */
    private static String exchange(WebView page, String transactionId) throws InterruptedException {
        // The script evaluated before posting is kept, so an older answer is not taken for this
        // one.
        String before = shadowOf(page).getLastEvaluatedJavascript();
        ((JsBridgeInterface) shadowOf(page).getJavascriptInterface("PointHome")).postMessage(
                "{\"type\":\"request\",\"subject\":\"exchange\",\"subType\":\"cash\",\"parameter\":\""
                        + transactionId + "\",\"callback\":\"onExchange\"}");
        // Up to 200 rounds of idle plus a 10 ms sleep, about 2 s, before the missing answer fails
        // the test.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            String answer = shadowOf(page).getLastEvaluatedJavascript();
            if (answer != null && answer != before && answer.contains("onExchange")) {
                // The code value is pulled out of the answer script. A script holding
                // "code":"0000" gives 0000.
                return answer.replaceAll(".*\"code\":\"([^\"]*)\".*", "$1");
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no answer to the exchange of " + transactionId);
    }
}
