/*
 * Checks that the inquiry screen's etc topic opens the SDK browser on the inquiry page for the
 * signed-in user. A reset browser instance and a signed-in session come first, and the user id is
 * read from the app's preferences. The click's started intent must target the browser activity
 * with a landing URL at the stub's inquiry path. Its Base64 q parameter must hold the user id and
 * the shadowed ad id as whole parameters.
 */
package com.zenvitec.buzzad.benefit.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.ShadowAdvertisingId;
import com.zenvitec.adhours.ShadowPlayServices;
import com.zenvitec.adhours.StubServerRule;
import com.zenvitec.adhours.common.InquiryActivity;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.buzzad.browser.BuzzAdBrowser;
import com.zenvitec.buzzad.browser.BuzzAdBrowserActivity;
import com.zenvitec.sdk.ZenvitecSdkLoginTest;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.api.ApiServer;

/**
 * The inquiry screen's "etc" topic opens the ad SDK's inquiry page of the signed-in SDK user in
 * the SDK's browser: the page's q parameter names the user, the ad id and their check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowAdvertisingId.class, ShadowPlayServices.class})
public class InquiryPageTest {
    // Set by the rule's start callback, and used to sign in and to build the expected URL.
    private static ApiServer server;

    @ClassRule
    public static final StubServerRule stub = new StubServerRule(started -> server = started).withHttpAgent();

    @Test
    public void etcOpensTheSdkInquiryPageOfTheUser() throws Exception {
        // Clears BuzzAdBrowser's static instance so getInstance builds it anew in this test's
        // application. Passing null as the target works because the field is static.
        java.lang.reflect.Field browser = BuzzAdBrowser.class.getDeclaredField("instance");
        browser.setAccessible(true);
        browser.set(null, null);
        // Signing in comes before the id is read, since the id compared is the one stored for the
        // signed-in user.
        ZenvitecSdkLoginTest.startSignedIn(server);
        String id = new BilliPreference(RuntimeEnvironment.getApplication()).getUserId();

        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class).setup().get();
        inquiry.findViewById(R.id.etcLayout).performClick();
        // Opening the page is asynchronous, so the test waits until a started activity is queued
        // without consuming it.
        idle(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BuzzAdBrowserActivity.class.getName(), page.getComponent().getClassName());
        Uri url = Uri.parse(page.getStringExtra(BuzzAdBrowserActivity.EXTRA_LANDING_URL));
        // clearQuery drops all parameters, so only scheme, host and path are compared.
        assertEquals(server.url() + "/buzzbenefit/offerwall/inquiry", url.buildUpon().clearQuery().build().toString());
        // q is Base64 without line wraps; decoding gives a query-style string of &-joined
        // parameters.
        String q = new String(Base64.decode(url.getQueryParameter("q"), Base64.NO_WRAP));
        // The & on both sides makes the match a whole parameter: "&custom=42&" doesn't match
        // inside "&custom=421&".
        assertTrue(q, q.contains("&custom=" + id + "&"));
        assertTrue(q, q.contains("&ifa=" + ShadowAdvertisingId.AD_ID + "&"));
    }

    // Same wait as elsewhere: up to 60 rounds of 50 ms of looper time plus real sleep, then a
    // final idle; a timeout leaves the failure to the assertions.
    private static void idle(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 60 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
