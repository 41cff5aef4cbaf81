/*
 * Touches the refund topic on the inquiry screen and expects the web screen to start with the
 * inquiry title. The web screen built from that intent must then load the server's store page for
 * the saved user id. The server url is a system property, set before and cleared after each test,
 * so the loaded url can be compared as text.
 */
package com.zenvitec.adhours.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.preference.BilliPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The inquiry screen's topics open the server's inquiry pages of the signed-in user in the web screen. */
@RunWith(RobolectricTestRunner.class)
public class InquiryActivityTest {
    @Before
    public void pointAtTheStub() {
        // This base is only compared as text; it must appear as the prefix of the url the web view
        // is asked to load.
        System.setProperty("adhours.server.url", "http://127.0.0.1:8");
    }

    @After
    public void clear() {
        System.clearProperty("adhours.server.url");
    }

    @Test
    public void aTopicOpensItsInquiryPageOfTheUser() {
        // The saved user id is what ends up as user_id in the page url.
        new BilliPreference(RuntimeEnvironment.getApplication()).saveUserId("1042");
        InquiryActivity inquiry = Robolectric.buildActivity(InquiryActivity.class).setup().get();

        inquiry.findViewById(R.id.refundLayout).performClick();
        Intent web = shadowOf(inquiry).getNextStartedActivity();
        assertEquals(BilliWebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals(inquiry.getString(R.string.inquiry_title), web.getStringExtra("title"));

        BilliWebActivity page = Robolectric.buildActivity(BilliWebActivity.class, web).setup().get();
        WebView view = page.findViewById(R.id.billi_webview);
        // The url joins the base, the customer store path and the saved id 1042 as user_id.
        assertEquals("http://127.0.0.1:8/customer/store?user_id=1042", shadowOf(view).getLastLoadedUrl());
    }
}
