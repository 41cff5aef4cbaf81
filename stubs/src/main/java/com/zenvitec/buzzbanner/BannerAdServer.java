// Part of the stand-in for the banner ad SDK (an ad service, not rebuilt here): asks the ad server
// that the setting adhours.server.url names (stubs.api.BuzzAdRoutes, buzzbanner/ads) for one ad
// of a placement, off the main thread, and hands the answer (null: no fill) to the main thread.
package com.zenvitec.buzzbanner;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

public final class BannerAdServer {
    private BannerAdServer() {
    }

    public static void request(String format, String placementId, String size, Consumer<JSONObject> onAnswer) {
        Handler main = new Handler(Looper.getMainLooper());
        String base = System.getProperty("adhours.server.url");
        new Thread(() -> {
            JSONObject ad = null;
            if (base != null && placementId != null && !placementId.isEmpty()) {
                try {
                    String url = base + "/buzzbanner/ads?format=" + format + "&placement_id="
                            + URLEncoder.encode(placementId, "UTF-8") + (size == null ? "" : "&size=" + size);
                    HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                    if (connection.getResponseCode() == 200) {
                        try (InputStream in = connection.getInputStream()) {
                            ad = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
                        }
                    }
                    connection.disconnect();
                } catch (Exception e) {
                    ad = null;
                }
            }
            JSONObject answer = ad;
            main.post(() -> onAnswer.accept(answer));
        }).start();
    }
}
