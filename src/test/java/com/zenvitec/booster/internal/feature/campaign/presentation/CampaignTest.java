/*
 * Drives booster campaign screens in Robolectric against a stub server. Each test registers a
 * campaign on BoosterRoutes, signs a user in, opens CampaignActivity for it and polls until the
 * page view appears. It then clicks views and checks both the screen and what the stub recorded.
 * setUp clears the event database instance and initializes BuzzBooster with an app already put on
 * the stub. Work finishes off the main thread, so signIn and idleUntil poll the main looper
 * instead of idling it once.
 */
package com.zenvitec.booster.internal.feature.campaign.presentation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.booster.R;
import com.zenvitec.booster.external.BuzzBooster;
import com.zenvitec.booster.internal.feature.campaign.presentation.details.CampaignActivity;
import com.zenvitec.booster.internal.feature.campaign.presentation.referral.ReferralActivity;
import com.zenvitec.booster.internal.feature.event.infrastructure.EventDatabaseImpl;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import stubs.api.BoosterRoutes;

/** Booster campaigns as their pages run them: attending, and entering a friend's referral code. */
@RunWith(RobolectricTestRunner.class)
public class CampaignTest {
    private static final String APP_KEY = "app-1";
    /**
     * Static because the class rule's callback fills it once, when the stub server starts, and
     * every test then reads it.
     */
    private static BoosterRoutes booster;
    private Application app;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> booster = BoosterRoutes.register(started));

    @Before
    public void setUp() {
        // Dropping the cached event database instance makes the SDK build a new one for this
        // test's application.
        EventDatabaseImpl.Companion.setInstance(null);
        app = RuntimeEnvironment.getApplication();
        // The app is put on the stub before BuzzBooster.init runs on the next line.
        booster.putBoosterApp(APP_KEY, true, "P", true, false);
        BuzzBooster.init(app, APP_KEY);
    }

    private void signIn(String userId) throws InterruptedException {
        // Clearing the authorization preferences first keeps the wait below meaningful. Without
        // it, the previous user's stored entries would end the wait at once, before the new user's
        // sign-in had finished.
        app.getSharedPreferences("com.zenvitec.booster.authorization", Context.MODE_PRIVATE).edit().clear().commit();
        BuzzBooster.setUserId(userId);
        // Polls until setUserId's sign-in has written something back into the cleared preferences.
        idleUntil(() -> !app.getSharedPreferences("com.zenvitec.booster.authorization", Context.MODE_PRIVATE).getAll().isEmpty());
    }

    /**
     * Runs the main looper and sleeps 50 ms, up to 100 times (about 5 seconds), stopping early
     * once done holds. The last idle runs in either case, so callbacks posted by a late result
     * still run. It never fails on its own; the caller's asserts do.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The campaign page is the first child of containerView. The method returns null while nothing
     * is shown, which lets tests poll on it.
     */
    private static LinearLayout page(CampaignActivity activity) {
        ViewGroup container = activity.findViewById(R.id.containerView);
        return container.getChildCount() == 0 ? null : (LinearLayout) container.getChildAt(0);
    }

    @Test
    public void attendingMarksTheDayUntilEveryDayIsAttended() throws Exception {
        // The 2 here matches the two calendar days asserted below.
        booster.putCampaign(APP_KEY, "c-att", "attendance", "Daily check", 2);
        signIn("user-1");
        CampaignActivity activity = Robolectric.buildActivity(CampaignActivity.class,
                CampaignActivity.makeStartActivityIntent(app, "c-att")).setup().get();
        idleUntil(() -> page(activity) != null);
        // On this page, child 2 is the calendar and child 3 is the attend button.
        LinearLayout calendar = (LinearLayout) page(activity).getChildAt(2);
        Button attend = (Button) page(activity).getChildAt(3);
        assertEquals(2, calendar.getChildCount());
        assertFalse(calendar.getChildAt(0).isSelected());

        attend.performClick();
        // The click's result arrives asynchronously, so the test waits for day 0 to be selected.
        idleUntil(() -> calendar.getChildAt(0).isSelected());
        assertTrue(calendar.getChildAt(0).isSelected());
        // With one of two days attended, the button stays enabled for the next day.
        assertTrue(attend.isEnabled());
        attend.performClick();
        // The second click attends the last day, so the wait ends when the button turns disabled.
        idleUntil(() -> !attend.isEnabled());
        assertTrue(calendar.getChildAt(1).isSelected());
        assertFalse("every day attended", attend.isEnabled());
    }

    @Test
    public void aFriendsCodeIsTakenOnceButTheUsersOwnIsRefused() throws Exception {
        booster.putCampaign(APP_KEY, "c-ref", "referral", "Invite a friend", 0);
        signIn("user-1");
        CampaignActivity page = Robolectric.buildActivity(CampaignActivity.class,
                CampaignActivity.makeStartActivityIntent(app, "c-ref")).setup().get();
        idleUntil(() -> page(page) != null);
        // user-1's own code is shown as the page's third child and is 8 characters long.
        String friendsCode = ((TextView) page(page).getChildAt(2)).getText().toString();
        assertEquals(8, friendsCode.length());
        page(page).getChildAt(3).performClick();
        // The intent that the page started is kept and reused to open ReferralActivity as both
        // users.
        Intent referral = shadowOf(app).getNextStartedActivity();
        assertEquals(ReferralActivity.class.getName(), referral.getComponent().getClassName());

        // The code is submitted as user-2, the friend, so the referral should be accepted.
        signIn("user-2");
        ReferralActivity activity = Robolectric.buildActivity(ReferralActivity.class, referral).setup().get();
        EditText code = activity.findViewById(R.id.bstReferralCodeInput);
        TextView result = activity.findViewById(R.id.bstReferralResultText);
        code.setText(friendsCode);
        activity.findViewById(R.id.bstReferralSubmitButton).performClick();
        idleUntil(() -> result.getText().length() > 0);
        assertEquals(app.getString(R.string.bst_referral_done), result.getText().toString());
        // The stub records user-2 as referred by user-1's code.
        assertEquals(friendsCode, booster.referredBy(APP_KEY, "user-2", "c-ref"));

        // user-1 can't enter its own code.
        signIn("user-1");
        ReferralActivity own = Robolectric.buildActivity(ReferralActivity.class, referral).setup().get();
        ((EditText) own.findViewById(R.id.bstReferralCodeInput)).setText(friendsCode);
        own.findViewById(R.id.bstReferralSubmitButton).performClick();
        TextView ownResult = own.findViewById(R.id.bstReferralResultText);
        idleUntil(() -> ownResult.getText().length() > 0);
        assertEquals(app.getString(R.string.bst_referral_invalid_code), ownResult.getText().toString());
        // Refusing the code also means nothing is recorded for user-1.
        assertNull(booster.referredBy(APP_KEY, "user-1", "c-ref"));
    }

    /** Shows the campaign, then pauses and resumes its screen, which loads and shows it again. */
    private CampaignActivity shownAndReloadedOnResume(String campaignId) throws Exception {
        signIn("user-1");
        ActivityController<CampaignActivity> controller = Robolectric.buildActivity(CampaignActivity.class,
                CampaignActivity.makeStartActivityIntent(app, campaignId)).setup();
        idleUntil(() -> page(controller.get()) != null);
        // Pausing and resuming makes the screen load and show the campaign a second time.
        controller.pause().resume();
        // Each shown campaign sends one finish broadcast: two, once the reload is shown.
        idleUntil(() -> shadowOf(app).getBroadcastIntents().size() == 2);
        assertEquals(2, shadowOf(app).getBroadcastIntents().size());
        return controller.get();
    }

    @Test
    public void aResultPageReloadedOnResumeIsShownOnce() throws Exception {
        booster.putCampaign(APP_KEY, "c-res", "result", "Campaign over", 0);
        CampaignActivity activity = shownAndReloadedOnResume("c-res");
        // The reload replaced the first page instead of adding a second one next to it.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.containerView)).getChildCount());
    }

    @Test
    public void anUnknownPageReloadedOnResumeShowsItsMessageAndButtonOnce() throws Exception {
        // coming_soon is a page type the screen does not know, so it shows a message and an update
        // button.
        booster.putCampaign(APP_KEY, "c-new", "coming_soon", "A newer kind", 0);
        // The message and the update button.
        assertEquals(2, page(shownAndReloadedOnResume("c-new")).getChildCount());
    }
}
