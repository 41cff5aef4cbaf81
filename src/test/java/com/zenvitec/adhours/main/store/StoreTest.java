/*
 * Runs the store tab end to end under Robolectric against the class-wide ApiServer, with a new
 * user signed in for each test. The helpers chain the screens. openStore builds MainActivity on
 * the store tab, records the shown balance and clicks a brand or tile. next() builds whichever
 * activity the app queued to start. openFirstGift checks a brand's gift count and opens the first
 * gift's purchase screen. clickOk presses a dialog's positive button. Assertions check both what
 * the screens show and the server's user record, such as the points dropping by a gift's price.
 */
package com.zenvitec.adhours.main.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.data.GlobalVariables;
import com.zenvitec.adhours.main.MainActivity;
import com.zenvitec.adhours.main.MainActivityTest;
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionActivity;
import com.zenvitec.adhours.main.store.pointconversion.presenter.PointConversionSuccessFragment;
import com.zenvitec.adhours.main.store.store.CouponStorage;

import org.junit.Before;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.api.ApiServer;
import stubs.api.BilliRoutes;

/** The store tab: brands, a brand's gifts, and buying one. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class StoreTest {
    /**
     * Filled by the class rule's callback; package-private and static so every test uses the same
     * server.
     */
    static ApiServer server;
    BilliRoutes.User user;
    Application app;
    /**
     * The balance text openStore read from the store header, for example "12,345" for a new user;
     * later assertions in the same test read it.
     */
    String storePoints;


    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    @Before
    public void before() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // A unique e-mail per test keeps accounts apart on the shared server, so points spent in
        // one test don't carry into another.
        user = MainActivityTest.signIn(server, "store" + System.nanoTime() + "@example.com");
    }

    /**
     * Like a text search but returns the matching view itself: depth-first, exact full-text match,
     * first hit wins, null when nothing matches.
     */
    static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Starts the last screen that the app opened, as the system would. */
    private <T extends Activity> T next(Class<T> type) throws Exception {
        // Each call removes one started intent from Robolectric's queue, so intents for other
        // screens are consumed and skipped. A start for the requested type must have been queued.
        Intent intent = shadowOf(app).getNextStartedActivity();
        while (!type.getName().equals(intent.getComponent().getClassName())) {
            intent = shadowOf(app).getNextStartedActivity();
        }
        // Built from the app's own intent, so the extras the app put in reach the new activity.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        MainActivityTest.idle();
        return activity;
    }

    /**
     * Returns whatever dialog is latest after the click: the dialog the click opened, if any, or
     * else the one just clicked.
     */
    private static MaterialDialog clickOk() throws Exception {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        dialog.getActionButton(DialogAction.POSITIVE).performClick();
        MainActivityTest.idle();
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    private Activity openFirstGift() throws Exception {
        return openFirstGift("Coffee House", 2);
    }

    /** Opens the store tab and clicks the first tile or row that shows text. */
    private MainActivity openStore(String text) throws Exception {
        // Set before MainActivity is built so it opens straight on the store tab.
        GlobalVariables.getInstance().setRedirectTab("store");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MainActivityTest.idle();
        // Read after idling, once the header has been filled with the user's balance.
        storePoints = ((TextView) main.findViewById(R.id.storeCurrentPointText)).getText().toString();
        // The tab's views sit in Compose's AndroidView, which Robolectric doesn't lay out again:
        // each brand row is laid out by hand.
        ViewGroup brands = main.findViewById(R.id.store_brand_layout);
        for (int i = 0; i < brands.getChildCount(); i++) {
            View row = brands.getChildAt(i);
            // Fixed sizes give each row real bounds so its children can be found and clicked.
            row.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.AT_MOST));
            row.layout(0, 0, 320, row.getMeasuredHeight());
        }
        View brand = find(main.getWindow().getDecorView(), text);
        // The matched text is often not clickable itself, so the loop climbs parents until it
        // reaches the view that has the click listener.
        while (!brand.hasOnClickListeners()) {
            brand = (View) brand.getParent();
        }
        brand.performClick();
        MainActivityTest.idle();
        return main;
    }

    /** Opens the store tab, a brand (with its number of gifts), and the first gift's purchase screen. */
    private Activity openFirstGift(String brandName, int giftCount) throws Exception {
        openStore(brandName);
        Activity gifts = next(ShowGiftActivity.class);
        GridView grid = gifts.findViewById(R.id.gift_list);
        // The brand's grid must hold exactly giftCount items: 2 for the default brand, 1 for the
        // brand sold on a web page.
        assertEquals(giftCount, grid.getAdapter().getCount());
        // Fires the grid's item listener for position 0 with id 0, as a tap on the first tile
        // would.
        grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
        return next(BuyGiftActivity.class);
    }

    @Test
    public void aVerifiedUserBuysAGift() throws Exception {
        // Marking the user as SMS-verified lets the purchase go straight through; the test without
        // it ends on the phone-number dialog instead.
        server.billi().store().smsVerifiedUsers.add(user.id);
        Activity buy = openFirstGift();
        buy.findViewById(R.id.buy_gift_confirm).performClick();
        MainActivityTest.idle();
        // The OK confirms the purchase dialog; the dialog that comes back is the completion one
        // that must still be showing.
        Dialog done = clickOk();

        // Worked numbers: the balance 12,345 minus the 4,100 gift price leaves 8,245, the value
        // the remaining-points line must show with the currency suffix.
        assertEquals("12,345", storePoints);
        assertEquals(12345 - 4100, user.points);
        assertTrue(done.isShowing());
        assertEquals("8,245" + buy.getString(R.string.currency),
                ((TextView) buy.findViewById(R.id.buy_gift_reward_remain)).getText().toString());
        // The period end is today plus 30 days in LocalDate's yyyy-MM-dd form, placed in the
        // period string resource.
        assertEquals(buy.getString(R.string.buzzvilactivity_period_end, java.time.LocalDate.now().plusDays(30).toString()),
                ((TextView) buy.findViewById(R.id.buy_gift_period)).getText().toString());
    }

    @Test
    public void theConversionTileOpensPointConversionWithTheUsersPoints() throws Exception {
        // Linking a partner account for this user lets the conversion go through instead of asking
        // to link first.
        server.billi().store().naverPayAccounts.put(user.id, "np-" + user.id);
        // The tile is found by its formatted label, so the label text must match the string
        // resource.
        MainActivity main = openStore(app.getString(R.string.store_point_name_description, "NaverPay points"));
        // Checks that the brand list also holds other rows besides the conversion tile.
        assertTrue(find(main.findViewById(R.id.store_brand_layout), "Convenience store") != null);
        PointConversionActivity convert = next(PointConversionActivity.class);
        // The guide shows the balance with grouping: 12345 becomes "12,345".
        assertEquals(app.getString(R.string.point_conversion_guide, "12,345"),
                ((TextView) convert.findViewById(R.id.conversionGuideText)).getText().toString());

        ((TextView) convert.findViewById(R.id.conversionPoint)).setText("5000");
        MainActivityTest.idle();
        convert.findViewById(R.id.conversionButton).performClick();
        MainActivityTest.idle();
        // 12,345 minus the 5,000 typed leaves 7,345 on the server.
        assertEquals(12345 - 5000, user.points);
        assertNotNull(convert.getSupportFragmentManager().findFragmentByTag(PointConversionSuccessFragment.TAG));
    }

    @Test
    public void aBoughtGiftShowsInTheCouponBoxAndItsDetail() throws Exception {
        server.billi().store().smsVerifiedUsers.add(user.id);
        Activity buy = openFirstGift();
        buy.findViewById(R.id.buy_gift_confirm).performClick();
        MainActivityTest.idle();
        clickOk();
        assertEquals(12345 - 4100, user.points);

        CouponActivity coupons = Robolectric.buildActivity(CouponActivity.class).setup().get();
        android.widget.ListView list = coupons.findViewById(R.id.coupon_list);
        // Waits until the list has an adapter, because the coupon box is filled only after the
        // server answers.
        MainActivityTest.idleUntil(() -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        // The single coupon is the bought gift, found by its item name in the first row.
        assertTrue(find(list.getAdapter().getView(0, null, list), "Americano") != null);

        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        Activity detail = next(CouponDetailActivity.class);
        assertEquals("Coffee House", ((TextView) detail.findViewById(R.id.coupon_detail_store)).getText().toString());
        String pin = ((TextView) detail.findViewById(R.id.coupon_detail_pin_number)).getText().toString();
        // The PIN must be twelve digits in three space-separated groups of four; the PIN is passed
        // as the message so a mismatch shows it.
        assertTrue(pin, pin.matches("\\d{4} \\d{4} \\d{4}"));
    }

    @Test
    public void aCouponBoxReplyWithoutDataIsAnEmptyBox() {
        // The coupon box is read as GsonRequest reads it; the stub always sends a list.
        CouponStorage storage = new Gson().fromJson("{\"data\":null}", CouponStorage.class);
        assertTrue(storage.isEmpty());
    }

    @Test
    public void aGiftSoldOnThePartnersWebPageOpensTheStoreWebPage() throws Exception {
        server.billi().store().smsVerifiedUsers.add(user.id);
        // This brand has one gift, sold on the partner's web page.
        Activity buy = openFirstGift("Phone Shop", 1);
        buy.findViewById(R.id.buy_gift_confirm).performClick();
        MainActivityTest.idle();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        MainActivityTest.idle();

        BilliStoreWebActivity web = next(BilliStoreWebActivity.class);
        String url = shadowOf((android.webkit.WebView) web.findViewById(R.id.billi_webview)).getLastLoadedUrl();
        // The web view must load the server's page for gift G3001 with an order parameter.
        assertTrue(url, url.startsWith(server.url() + "/store/web/G3001/?order="));
        // Points are unchanged because the payment happens on the web page, not through this
        // purchase.
        assertEquals(12345, user.points);
    }

    @Test
    public void aPurchaseWithoutSmsAuthAsksForThePhoneNumber() throws Exception {
        Activity buy = openFirstGift();
        buy.findViewById(R.id.buy_gift_confirm).performClick();
        MainActivityTest.idle();
        MaterialDialog send = clickOk();

        // Without SMS verification the OK leads to the phone-number dialog, and no points are
        // taken.
        assertEquals(12345, user.points);
        assertTrue(send.isShowing());
        assertTrue(find(send.getWindow().getDecorView(), buy.getString(R.string.sms_send_title)) != null);
    }

    @Test
    public void tooFewPointsStopTheBuyBeforeTheServer() throws Exception {
        // Lowering the server-side balance below the gift price makes the app stop the purchase
        // itself.
        user.points = 100;
        Activity buy = openFirstGift();
        buy.findViewById(R.id.buy_gift_confirm).performClick();
        MainActivityTest.idle();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(find(dialog.getWindow().getDecorView(), buy.getString(R.string.storeactivity_need_more_point)) != null);
        // The balance stays at 100, so no purchase reached the server.
        assertEquals(100, user.points);
    }
}
