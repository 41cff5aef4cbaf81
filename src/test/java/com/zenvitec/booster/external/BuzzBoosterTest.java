/*
 * Exercises the booster SDK through its public BuzzBooster entry points against booster routes
 * registered on the stub server. Each test seeds points, redemptions, gifticons or messages on the
 * server. It calls signIn to register the app and initialise the SDK for one user, then opens SDK
 * screens or fragments. It polls with idleUntil until views or server records show the result.
 * Screens the SDK starts are taken from Robolectric's started-activity queue and rebuilt from
 * their intents. All tests share one server, and the event database singleton is cleared before
 * each test.
 */
package com.zenvitec.booster.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.booster.R;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonActivity;
import com.zenvitec.booster.internal.feature.gifticon.presentation.GifticonListFragment;
import com.zenvitec.booster.internal.feature.inappmessage.presentation.InAppMessageActivity;
import com.zenvitec.booster.internal.feature.point.presentation.PointFragment;
import com.zenvitec.booster.internal.feature.point.presentation.PointRedemptionHistoryActivity;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import stubs.api.BoosterRoutes;

/** The booster SDK as a host app drives it: init, login, its pages, events and notifications. */
@RunWith(RobolectricTestRunner.class)
public class BuzzBoosterTest {
    private static final String APP_KEY = "app-1";
    private static final String USER = "user-1";
    /**
     * Set once per class by the class rule. The in-app message for USER with campaign c-1 is added
     * then, so every test sees it.
     */
    private static BoosterRoutes booster;
    private Application app;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> {
        booster = BoosterRoutes.register(started);
        booster.addInAppMessage(USER, "c-1", "http://127.0.0.1/none.png");
    });

    @Before
    public void setUp() {
        // A new process would open the event database again for its own application.
        EventDatabaseImpl.Companion.setInstance(null);
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Registers the app on the server before init, so init and setUserId find it. The "P" given
     * here is the unit the history page shows, and pointPlugin switches the point plugin per test.
     */
    private void signIn(boolean pointPlugin) {
        booster.putBoosterApp(APP_KEY, true, "P", pointPlugin, true);
        BuzzBooster.init(app, APP_KEY);
        BuzzBooster.setUserId(USER);
    }

    /**
     * Polls up to 100 times with 50 ms sleeps, about five seconds, and stops early once done is
     * true. One last idle runs anything posted by the result that ended the wait. It never fails
     * by itself; the following assertion decides.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void historyPageShowsThePointAndItsRedemptions() throws Exception {
        // 500 given minus 200 redeemed leaves 300, the amount the history page must show, with one
        // redemption row.
        booster.givePoint(APP_KEY, USER, 500);
        booster.redeemPoint(APP_KEY, USER, 200, "Coffee");
        signIn(true);
        ActivityController<PointRedemptionHistoryActivity> controller =
                Robolectric.buildActivity(PointRedemptionHistoryActivity.class).setup();
        PointRedemptionHistoryActivity activity = controller.get();
        TextView amount = activity.findViewById(R.id.pointAmountTextView);
        // contentEquals compares with the TextView's CharSequence directly, without converting it.
        idleUntil(() -> "300".contentEquals(amount.getText()));
        assertEquals("300", amount.getText().toString());
        assertEquals("P", ((TextView) activity.findViewById(R.id.pointUnitTextView)).getText().toString());
        // The history fragment's root view is the RecyclerView itself, so its view is cast rather
        // than searched.
        RecyclerView histories = (RecyclerView) activity.getSupportFragmentManager()
                .findFragmentByTag("PointRedemptionHistoryFragment").getView();
        idleUntil(() -> histories.getAdapter().getItemCount() == 1);
        assertEquals(1, histories.getAdapter().getItemCount());
    }

    @Test
    public void pointViewHidesWhileThePointPluginIsOff() throws Exception {
        booster.givePoint(APP_KEY, USER, 500);
        signIn(false);
        PointRedemptionHistoryActivity activity = Robolectric.buildActivity(PointRedemptionHistoryActivity.class).setup().get();
        // Walks from the amount text up to the window's root and back down to pointLayout. It is
        // the parent of that layout that must become GONE while the plugin is off.
        View point = ((View) activity.findViewById(R.id.pointAmountTextView).getParent()).getRootView()
                .findViewById(R.id.pointLayout);
        View root = (View) point.getParent();
        idleUntil(() -> root.getVisibility() == View.GONE);
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void aWonGifticonIsIssuedOnTapAndThenShown() throws Exception {
        booster.giveGifticon(USER, "g-1", "Latte", "Cafe");
        signIn(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, GifticonListFragment.newInstance(), GifticonListFragment.TAG).commitNow();
        RecyclerView list = host.findViewById(R.id.gifticonRecyclerView);
        // Waits for an adapter, one item and one laid-out child, since the row is read as a view
        // right after.
        idleUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView row = (TextView) list.getChildAt(0);
        // A won but unissued gifticon offers "Get it". Tapping issues it, and the row then changes
        // to "Show".
        assertTrue(row.getText().toString().contains("Get it"));
        row.performClick();
        idleUntil(() -> list.getChildCount() == 1 && ((TextView) list.getChildAt(0)).getText().toString().contains("Show"));
        list.getChildAt(0).performClick();
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(GifticonActivity.class.getName(), started.getComponent().getClassName());
        // The image URL is the gifticon's path on the server, built from its id g-1.
        assertEquals("/buzzbooster/gifticons/g-1.png", started.getStringExtra("imageUrl"));
    }

    @Test
    public void pointAndGifticonViewsLeftForTheBackStackBeforeTheLoginCheckDoNotCrash() throws Exception {
        signIn(true);
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // Both fragments start loading right away; the replace below then destroys their views
        // while those loads are still pending.
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PointFragment.newInstance(true), PointFragment.TAG)
                .add(android.R.id.content, GifticonListFragment.newInstance(), GifticonListFragment.TAG).commitNow();
        host.getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, new Fragment()).addToBackStack(null).commit();
        // Runs the committed replace now, so the views are gone before the responses arrive.
        host.getSupportFragmentManager().executePendingTransactions();
        // A callback's exception goes to RxJava's error handler, on a device the app's crash.
        List<Throwable> crashes = new ArrayList<>();
        RxJavaPlugins.setErrorHandler(crashes::add);
        try {
            // Ends early on the first reported error; otherwise it waits the full polling time so
            // late callbacks get their chance.
            idleUntil(() -> !crashes.isEmpty());
        } finally {
            // Resets RxJava's handler even if polling throws, so the collecting handler does not
            // carry over into other tests.
            RxJavaPlugins.reset();
        }
        assertEquals(List.of(), crashes);
    }

    private InAppMessageActivity showInAppMessage() throws InterruptedException {
        signIn(true);
        BuzzBooster.showInAppMessage(app);
        // peek leaves the intent queued, so it can still be consumed and checked below.
        idleUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(InAppMessageActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(InAppMessageActivity.class, started).setup().get();
    }

    @Test
    public void inAppMessagesShowUntilTheUserSkipsThemForToday() throws Exception {
        InAppMessageActivity activity = showInAppMessage();
        RecyclerView images = activity.findViewById(R.id.imageRecyclerView);
        // The single message seeded for USER gives one image item.
        assertEquals(1, images.getAdapter().getItemCount());
        activity.findViewById(R.id.skipTodayTextView).performClick();
        assertTrue(activity.isFinishing());
        BuzzBooster.showInAppMessage(app);
        // Never done, so it waits the full polling time; any started activity must have been
        // recorded by then.
        idleUntil(() -> false);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void tappingAnInAppMessageAfterAGcOpensItsCampaign() throws Exception {
        InAppMessageActivity activity = showInAppMessage();
        // Loops until a fresh object's weak reference is cleared, which means at least one
        // collection ran before the tap.
        WeakReference<Object> collected = new WeakReference<>(new Object());
        while (collected.get() != null) System.gc();
        ((RecyclerView) activity.findViewById(R.id.imageRecyclerView)).getChildAt(0).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(CampaignActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("c-1", opened.getStringExtra("BuzzBoosterCampaignId"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEventOfTheUserReachesTheServer() throws Exception {
        signIn(true);
        int before = booster.boosterEvents().size();
        Map<String, String> values = new HashMap<>();
        values.put("amount", "3");
        BuzzBooster.sendEvent("purchase", values);
        // Waits until the server has recorded an event beyond the count taken before sending.
        idleUntil(() -> booster.boosterEvents().size() > before);
        // The first event after the earlier count is this test's; the values map's keys appear as
        // top-level fields next to event_name, user_id and app_key.
        JsonObject event = booster.boosterEvents().get(before);
        assertEquals("purchase", event.get("event_name").getAsString());
        assertEquals(USER, event.get("user_id").getAsString());
        assertEquals("3", event.get("amount").getAsString());
        assertEquals(APP_KEY, event.get("app_key").getAsString());
    }

    @Test
    public void theFcmTokenFollowsTheUserAndBoosterMessagesBecomeNotifications() throws Exception {
        signIn(true);
        BuzzBooster.setFCMToken("token-1");
        // The token is sent asynchronously, so the test polls the server until it is stored for
        // this app and user.
        idleUntil(() -> "token-1".equals(booster.boosterFcmToken(APP_KEY, USER)));
        assertEquals("token-1", booster.boosterFcmToken(APP_KEY, USER));

        Map<String, String> data = new HashMap<>();
        data.put("title", "Reward");
        data.put("body", "You got 100 P");
        // Without a source of buzz_booster the data is not the SDK's, so it returns false and
        // posts nothing.
        assertFalse("not the booster's message", BuzzBooster.handleNotification(data));
        data.put("source", "buzz_booster");
        data.put("campaignId", "c-1");
        assertTrue(BuzzBooster.handleNotification(data));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The handled message must post exactly one notification, with a content intent to open on
        // tap.
        assertEquals(1, shadowOf(manager).size());
        assertNotNull(shadowOf(manager).getAllNotifications().get(0).contentIntent);

        // Clearing the user id makes the SDK remove that user's token from the server.
        BuzzBooster.setUserId(null);
        idleUntil(() -> booster.boosterFcmToken(APP_KEY, USER) == null);
        assertNull(booster.boosterFcmToken(APP_KEY, USER));
    }
}
