package com.zenvitec.adhours.common.admob;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.zenvitec.adhours.R;
import com.zenvitec.adhours.common.BilliWebActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A web page in the app's web screen asks for an AdMob interstitial through the
 * zenvitecPublisher bridge; the ad network has no fill, so the page hears back, under its request
 * id, that the load failed; a second ask while the first still loads is turned away.
 */
@RunWith(RobolectricTestRunner.class)
public class AdMobInterstitialTest {
    @Test
    public void thePageHearsTheNoFillUnderItsRequestId() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BilliWebActivity.class)
                .putExtra("title", "Event").putExtra("html", "<html></html>");
        BilliWebActivity activity = Robolectric.buildActivity(BilliWebActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.billi_webview);
        Object bridge = shadowOf(webView).getJavascriptInterface("zenvitecPublisher");
        java.lang.reflect.Method postMessage = bridge.getClass().getMethod("postMessage", String.class);

        postMessage.invoke(bridge, "{\"name\":\"showAdmobInterstitialAd\",\"requestId\":\"r1\"}");
        postMessage.invoke(bridge, "{\"name\":\"showAdmobInterstitialAd\",\"requestId\":\"r2\"}");
        // r1 starts loading; r2 comes while it loads and is answered first (the app's start posts
        // tasks of its own in between).
        for (int task = 0; task < 100 && !String.valueOf(shadowOf(webView).getLastEvaluatedJavascript()).contains("r2"); task++) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals("ALREADY_LOADING", response(webView, "r2").getJSONObject("error").getString("code"));

        shadowOf(Looper.getMainLooper()).idle();
        JSONObject first = response(webView, "r1");
        assertEquals(false, first.getBoolean("success"));
        assertEquals("LOAD_FAILED", first.getJSONObject("error").getString("code"));
    }

    /** The data of the last response script run in the page, which must answer requestId. */
    private static JSONObject response(WebView webView, String requestId) throws Exception {
        String script = shadowOf(webView).getLastEvaluatedJavascript();
        String prefix = "javascript:window.zenvitecPublisher.handleResponse(";
        String quoted = script.substring(prefix.length(), script.length() - 1);
        JSONObject envelope = new JSONObject(new org.json.JSONTokener(quoted).nextValue().toString());
        assertEquals(requestId, envelope.getString("requestId"));
        return envelope.getJSONObject("data");
    }
}
