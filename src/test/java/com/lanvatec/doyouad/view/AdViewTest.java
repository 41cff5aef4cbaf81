/*
 * Inflates the doyouad container through its binding, gives it a 320x50 size and a result
 * listener, starts its web view and polls until HTML has been loaded into it. That HTML must carry
 * the zone id for the size and the width; a FAIL result sent through the JS bridge must then hide
 * the inner layout and reach the listener.
 */
package com.lanvatec.doyouad.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.zenrovel.adcash.platform.provider.doyouad.databinding.AcbAdcashSspDoyouadContainerBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The doyouad banner of the ad-cash provider: its page is loaded for the size's zone; an empty zone hides it. */
@RunWith(RobolectricTestRunner.class)
public class AdViewTest {

    @Test
    public void theBannerLoadsItsZonePageAndHidesWhenNoAdFills() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdView adView = AcbAdcashSspDoyouadContainerBinding.inflate(activity.getLayoutInflater()).doyouad;
        List<String> results = new ArrayList<>();
        adView.setSize("320x50");
        AdView.ResultListener listener = (code, message) -> results.add(code + " " + message);
        adView.setAdReceivedEvent(activity, listener);

        adView.setupWebView();
        WebView webView;
        String data = null;
        // Loading runs apart from the test thread, so each of up to 40 rounds idles the main
        // looper and sleeps 50 ms, about two seconds in all, stopping once loadDataWithBaseURL has
        // been called.
        for (int i = 0; i < 40 && data == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // The web view is the first child of the container's first child, a LinearLayout; it
            // is looked up again each round.
            webView = (WebView) ((LinearLayout) adView.getChildAt(0)).getChildAt(0);
            if (shadowOf(webView).getLastLoadDataWithBaseURL() != null) {
                data = shadowOf(webView).getLastLoadDataWithBaseURL().data;
            }
        }
        assertTrue(data, data.contains("zoneId=ZFJEVDFXUFhib0E9&sampleYn=Y") && data.contains("width=\"320\""));

        // Calls the bridge as the page's script would, bound to the same inner view, so the FAIL
        // result should set that view to GONE and pass code and message to the listener as one
        // entry.
        new JsBridge(listener, databinding.AdViewBinding.bind(adView.getChildAt(0)), activity).result("FAIL", "no ad");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, adView.getChildAt(0).getVisibility());
        assertEquals(List.of("FAIL no ad"), results);
    }
}
