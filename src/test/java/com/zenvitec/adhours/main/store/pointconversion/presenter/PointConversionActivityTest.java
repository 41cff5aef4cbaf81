/*
 * Builds PointConversionActivity with the extras the store's conversion tile passes: a goods id, a
 * title and a minimum amount of 1,000. convert() types an amount, presses the convert button and
 * returns the activity, idling after each step. A user without a linked partner account is sent to
 * the server's link page in a browser intent, and the balance stays 12,345. A linked user has
 * 5,000 taken and the view model's has-ever-input flag reset.
 */
package com.zenvitec.adhours.main.store.pointconversion.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProvider;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.main.MainActivityTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;
import stubs.api.BilliRoutes;

/** Point conversion to the partner's pay points, as the store's conversion tile opens it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowPlayServices.class)
public class PointConversionActivityTest {
    /**
     * Set by the class rule's callback and shared by both tests.
     */
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started);

    /**
     * Idles after building, after typing and after the click, so work queued by each step runs
     * before the next one.
     */
    private PointConversionActivity convert(String points) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PointConversionActivity.class)
                .putExtra(PointConversionActivity.GOODS_ID, "naver_pay_point")
                .putExtra(PointConversionActivity.TITLE, "Pay")
                .putExtra(PointConversionActivity.MINIMUM_CONVERSION, 1000);
        PointConversionActivity activity = Robolectric.buildActivity(PointConversionActivity.class, intent).setup().get();
        MainActivityTest.idle();
        ((EditText) activity.findViewById(R.id.conversionPoint)).setText(points);
        MainActivityTest.idle();
        activity.findViewById(R.id.conversionButton).performClick();
        MainActivityTest.idle();
        return activity;
    }

    @Test
    public void anUnlinkedUserIsSentToThePartnersLogin() throws Exception {
        // Distinct e-mails keep the two tests' users apart on the shared server.
        BilliRoutes.User user = MainActivityTest.signIn(server, "conv2@example.com");
        convert("5000");

        // The first queued start is the ACTION_VIEW intent that opens the link page; its URL is
        // passed as the message so a mismatch shows it.
        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, login.getAction());
        assertTrue(login.getDataString(), login.getDataString().startsWith(server.url() + "/store/naverpay/link/"));
        assertEquals(12345, user.points);
    }

    @Test
    public void aDoneConversionClearsTheInputFlag() throws Exception {
        BilliRoutes.User user = MainActivityTest.signIn(server, "conv3@example.com");
        // The account map is keyed by user id; an entry is what makes the user count as linked.
        server.billi().store().naverPayAccounts.put(user.id, "np-" + user.id);
        PointConversionActivity activity = convert("5000");

        // 12,345 minus 5,000 leaves 7,345.
        assertEquals(12345 - 5000, user.points);
        // Read from the view model with the activity as owner, after the conversion has finished.
        assertFalse(new ViewModelProvider(activity).get(PointConversionViewModel.class).getHasEverInput().getValue());
    }
}
