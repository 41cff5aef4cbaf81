/*
 * Stand-in for the ad benefit SDK's servers:
 * - the log server: the SDK telemetry that BuzzLog's processor posts to buzzbenefit/sdk-logs
 *   (TelemetryService). A batch is accepted when its Buzz-App-ID header names the app of its
 *   metadata and every log carries an event id and type; the accepted logs are kept per app, a
 *   resent event id once.
 * - a VAST ad server for the VAST player: buzzbenefit/vast/{adId}?duration=S answers a VAST 3.0
 *   inline ad of S seconds (default 15) whose media file, click and tracking URLs name the ad;
 *   buzzbenefit/vast/wrapper/{adId} answers a wrapper that points at that inline ad and adds its
 *   own impression and click tracking. Every tracking URL the player fires is counted per path.
 * - the privacy-policy consent: buzzbenefit/api/policies/privacy answers GET with the consent
 *   stored for the caller's Authorization header (not accepted until set) and stores the
 *   "accepted" of a PUT body.
 * - the headline news server: rc/contents/oneline?appID=&pID=[&limit=][&lastID=] answers the news
 *   of unit pID after item lastID (limit items, 10 by default); item k of a unit is
 *   "<pID>-<k>" with its own title and link.
 * - the SDK remote configs: buzzbenefit/api/remote-configs?app_id= (also under the SDK base URL) answers the settings of that
 *   app (theme, banner key and secret, bottom banner placements, opt-in pop), named after it.
 * - the ad server (under the SDK base URL, itself ending in buzzbenefit): buzzbenefit/api/v3/ads?app_id=&unit_id=[&size=] answers `size` native ads of
 *   that unit (5 by default), ad k numbered after the unit, whose impression tracker is a
 *   tracking URL of the ad and whose click URL carries unit_id and campaign_id;
 *   buzzbenefit/api/rewards (POST, form) grants the landing reward of a campaign once per user
 *   (unit_device_token): 200 the first time, 409 again, 400 without the fields it needs;
 *   buzzbenefit/flexible/ads?app_id=&unit_id=[&size=] answers `size` static flex ads of that unit
 *   (1 by default), each with a reward whose tracking URL names the ad.
 * - the ads' landings: landing/{adId} is the ad's landing page (the native ads' click URL, the VAST
 *   click-through); with resolve=1 (the flex ads' click resolver) it answers the page's URL as
 *   landing_url. Each counts as a hit of "{adId}/landing" or "{adId}/click".
 * - the banner module's ad server: buzzbanner/ads?format=banner|interstitial&placement_id=
 *   answers one plain ad of that placement: its title, and an interstitial's type (rewarded when its
 *   placement id names a reward); the stand-ins of com.zenvitec.buzzbanner show it as a placeholder.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BuzzAdRoutes implements Route {
    public static final String SDK_LOGS = "/buzzbenefit/sdk-logs";
    public static final String VAST = "/buzzbenefit/vast/";
    public static final String TRACK = "/buzzbenefit/track/";
    public static final String PRIVACY = "/buzzbenefit/api/policies/privacy";
    public static final String NEWS = "/rc/contents/oneline";
    public static final String REMOTE_CONFIGS = "/buzzbenefit/api/remote-configs";
    /** The same, as the SDK asks for it under its base URL (itself ending in buzzbenefit). */
    public static final String SDK_REMOTE_CONFIGS = "/buzzbenefit" + REMOTE_CONFIGS;
    public static final String ADS = "/buzzbenefit/buzzbenefit/api/v3/ads";
    public static final String REWARDS = "/buzzbenefit/buzzbenefit/api/rewards";
    public static final String FLEX_ADS = "/buzzbenefit/buzzbenefit/flexible/ads";
    public static final String BANNER_ADS = "/buzzbanner/ads";
    public static final String LANDING = "/landing/";

    private final Map<String, Map<String, JsonObject>> logsByApp = new LinkedHashMap<>();
    private final Map<String, Integer> trackedHits = new LinkedHashMap<>();
    private final Map<String, Boolean> consents = new LinkedHashMap<>();
    private final java.util.Set<String> rewarded = new java.util.HashSet<>();
    /** The lock-screen SDK posts its rewards (with a "type": unlock, landing) to the same path, without the benefit SDK's headers. */
    private BuzzScreenRoutes lockScreen;

    public static BuzzAdRoutes register(ApiServer server) {
        BuzzAdRoutes routes = new BuzzAdRoutes();
        routes.lockScreen = server.buzzScreen();
        server.route(SDK_LOGS, routes);
        server.route(VAST, routes);
        server.route(TRACK, routes);
        server.route(PRIVACY, routes);
        server.route(NEWS, routes);
        server.route(REMOTE_CONFIGS, routes);
        server.route(SDK_REMOTE_CONFIGS, routes);
        server.route(ADS, routes);
        server.route(REWARDS, routes);
        server.route(FLEX_ADS, routes);
        server.route(BANNER_ADS, routes);
        server.route(LANDING, routes);
        return routes;
    }

    /** The logs accepted for appId, in arrival order. */
    public synchronized List<JsonObject> logs(String appId) {
        Map<String, JsonObject> logs = logsByApp.get(appId);
        return logs == null ? new ArrayList<>() : new ArrayList<>(logs.values());
    }

    /** How often the tracking URL path (under buzzbenefit/track/) was fired, or an ad's landing ({adId}/landing, {adId}/click). */
    public synchronized int hits(String trackPath) {
        Integer hits = trackedHits.get(trackPath);
        return hits == null ? 0 : hits;
    }

    @Override
    public synchronized Answer answer(Request request) {
        if (request.path.startsWith(TRACK)) {
            trackedHits.merge(request.path.substring(TRACK.length()), 1, Integer::sum);
            return Answer.json("{}");
        }
        if (request.path.startsWith(LANDING)) {
            return landing(request);
        }
        if (request.path.startsWith(VAST)) {
            return vast(request);
        }
        if (request.path.equals(PRIVACY)) {
            return privacy(request);
        }
        if (request.path.equals(NEWS)) {
            return news(request);
        }
        if (request.path.equals(REMOTE_CONFIGS) || request.path.equals(SDK_REMOTE_CONFIGS)) {
            return remoteConfigs(request);
        }
        if (request.path.equals(ADS)) {
            return ads(request);
        }
        if (request.path.equals(REWARDS)) {
            // The benefit SDK's client names its app in a Buzz-App-ID header; both post a type.
            return request.header("Buzz-App-ID") == null && lockScreen != null ? lockScreen.api(request) : reward(request);
        }
        if (request.path.equals(FLEX_ADS)) {
            return flexAds(request);
        }
        if (request.path.equals(BANNER_ADS)) {
            return bannerAd(request);
        }
        if (!"POST".equals(request.method)) {
            return Answer.status(405, "{\"message\":\"POST only\"}");
        }
        String appId = request.header("Buzz-App-ID");
        JsonObject body = request.json();
        JsonObject metadata = body.has("metadata") && body.get("metadata").isJsonObject() ? body.getAsJsonObject("metadata") : null;
        if (appId == null || metadata == null || !metadata.has("app_id") || !appId.equals(metadata.get("app_id").getAsString())) {
            return Answer.status(400, "{\"message\":\"app id missing or not matching\"}");
        }
        JsonArray logs = body.has("logs") && body.get("logs").isJsonArray() ? body.getAsJsonArray("logs") : new JsonArray();
        for (JsonElement log : logs) {
            if (!log.isJsonObject() || !log.getAsJsonObject().has("event_id") || !log.getAsJsonObject().has("event_type")) {
                return Answer.status(400, "{\"message\":\"log without event_id or event_type\"}");
            }
        }
        Map<String, JsonObject> kept = logsByApp.computeIfAbsent(appId, k -> new LinkedHashMap<>());
        for (JsonElement log : logs) {
            kept.put(log.getAsJsonObject().get("event_id").getAsString(), log.getAsJsonObject());
        }
        return Answer.json("{\"accepted\":" + logs.size() + "}");
    }

    /** The 400 answer to an ad request (ads, flex ads) without its app or unit, or with a size that is no number; null when it is fine. */
    private static Answer badAdRequest(Request request) {
        String unit = request.param("unit_id");
        if (request.param("app_id") == null || unit == null || unit.isEmpty()) {
            return Answer.status(400, "{\"message\":\"app_id and unit_id are required\"}");
        }
        try {
            if (request.param("size") != null) {
                Integer.parseInt(request.param("size"));
            }
            return null;
        } catch (NumberFormatException e) {
            return Answer.status(400, "{\"message\":\"bad size\"}");
        }
    }

    private Answer ads(Request request) {
        Answer bad = badAdRequest(request);
        if (bad != null) {
            return bad;
        }
        String unit = request.param("unit_id");
        int size = request.param("size") == null ? 5 : Integer.parseInt(request.param("size"));
        String base = "http://" + request.header("Host");
        JsonArray ads = new JsonArray();
        for (int k = 1; k <= size; k++) {
            int id = Math.abs((unit + "-" + k).hashCode() % 1000000);
            String track = base + TRACK + id;
            JsonObject creative = new JsonObject();
            creative.addProperty("type", "NATIVE");
            creative.addProperty("title", "Ad " + k + " of unit " + unit);
            creative.addProperty("description", "Visit and earn " + (10 * k) + " points");
            creative.addProperty("call_to_action", "Earn " + (10 * k));
            creative.addProperty("icon_url", base + "/media/" + id + "-icon.png");
            creative.addProperty("image_url", base + "/media/" + id + ".png");
            creative.addProperty("width", 1200);
            creative.addProperty("height", 627);
            creative.addProperty("landing_type", 1);
            creative.addProperty("click_url", base + "/landing/" + id + "?unit_id=" + unit + "&campaign_id=" + id);
            JsonObject ad = new JsonObject();
            ad.addProperty("id", id);
            ad.addProperty("landing_reward", 10 * k);
            ad.addProperty("revenue_type", "cpc");
            ad.addProperty("ttl", 3600);
            ad.add("creative", creative);
            JsonArray impressions = new JsonArray();
            impressions.add(track + "/impression");
            ad.add("impression_trackers", impressions);
            ads.add(ad);
        }
        return adsAnswer(ads);
    }

    private Answer bannerAd(Request request) {
        String placement = request.param("placement_id");
        String format = request.param("format");
        if (placement == null || placement.isEmpty() || !("banner".equals(format) || "interstitial".equals(format))) {
            return Answer.status(400, "{\"message\":\"placement_id and format (banner, interstitial) are required\"}");
        }
        JsonObject ad = new JsonObject();
        ad.addProperty("title", ("banner".equals(format) ? "Banner" : "Interstitial") + " of " + placement);
        if ("interstitial".equals(format)) {
            ad.addProperty("type", placement.toLowerCase().contains("reward") ? "REWARDED_INTERSTITIAL" : "INTERSTITIAL");
        }
        return Answer.json(ad.toString());
    }

    private Answer flexAds(Request request) {
        Answer bad = badAdRequest(request);
        if (bad != null) {
            return bad;
        }
        String unit = request.param("unit_id");
        int size = request.param("size") == null ? 1 : Integer.parseInt(request.param("size"));
        String base = "http://" + request.header("Host");
        JsonArray ads = new JsonArray();
        for (int k = 1; k <= size; k++) {
            int id = Math.abs(("flex-" + unit + "-" + k).hashCode() % 1000000);
            JsonObject creative = new JsonObject();
            creative.addProperty("title", "Flex ad " + k + " of unit " + unit);
            creative.addProperty("description", "Flex offer " + k);
            creative.addProperty("image_url", base + "/media/" + id + ".png");
            creative.addProperty("click_resolver_url", base + LANDING + id + "?resolve=1");
            creative.addProperty("call_to_action", "Open");
            JsonObject reward = new JsonObject();
            reward.addProperty("amount", 5 * k);
            reward.addProperty("tracking_url", base + TRACK + id + "/reward");
            JsonObject ad = new JsonObject();
            ad.addProperty("id", id);
            ad.addProperty("revenue_type", "cpc");
            ad.add("creative", creative);
            ad.add("reward", reward);
            JsonArray impressions = new JsonArray();
            impressions.add(base + TRACK + id + "/impression");
            ad.add("impression_trackers", impressions);
            ads.add(ad);
        }
        return adsAnswer(ads);
    }

    /** An ad's landing page, or (resolve=1) its URL for the click resolver; either is recorded. */
    private Answer landing(Request request) {
        String adId = request.path.substring(LANDING.length());
        boolean resolve = "1".equals(request.param("resolve"));
        trackedHits.merge(adId + (resolve ? "/click" : "/landing"), 1, Integer::sum);
        if (resolve) {
            JsonObject body = new JsonObject();
            body.addProperty("landing_url", "http://" + request.header("Host") + LANDING + adId);
            return Answer.json(body.toString());
        }
        return Answer.html("<html><body><h1>Ad " + adId + "</h1></body></html>");
    }

    /** The ad server's answer around a list of ads (ads, flex ads). */
    private static Answer adsAnswer(JsonArray ads) {
        JsonObject result = new JsonObject();
        result.add("ads", ads);
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("message", "ok");
        body.add("result", result);
        return Answer.json(body.toString());
    }

    private Answer reward(Request request) {
        if (!"POST".equals(request.method)) {
            return Answer.status(405, "{\"message\":\"POST only\"}");
        }
        String user = request.param("unit_device_token");
        String campaign = request.param("campaign_id");
        if (request.param("app_id") == null || request.param("reward") == null || user == null || campaign == null || request.param("check") == null) {
            return Answer.status(400, "{\"message\":\"app_id, reward, unit_device_token, campaign_id and check are required\"}");
        }
        if (!rewarded.add(user + "/" + campaign)) {
            return Answer.status(409, "{\"message\":\"already participated\"}");
        }
        return Answer.json("{}");
    }

    private Answer remoteConfigs(Request request) {
        String appId = request.param("app_id");
        if (appId == null || appId.isEmpty()) {
            return Answer.status(400, "{\"message\":\"app_id is required\"}");
        }
        JsonObject theme = new JsonObject();
        theme.addProperty("lightPrimary", "#2563EB");
        theme.addProperty("darkPrimary", "#3B82F6");
        JsonObject configs = new JsonObject();
        configs.addProperty("buzz_benefit_web_theme", theme.toString());
        configs.addProperty("buzz_benefit_web_theme_mode", "system");
        configs.addProperty("buzz_banner_app_key", "banner-key-" + appId);
        configs.addProperty("buzz_banner_secret", "banner-secret-" + appId);
        configs.addProperty("pop_bottom_banner_placement_id", "pop-bottom-" + appId);
        configs.addProperty("feed_bottom_banner_placement_id", "feed-bottom-" + appId);
        configs.addProperty("opt_in_pop_enabled", true);
        return Answer.json(configs.toString());
    }

    private Answer news(Request request) {
        String unit = request.param("pID");
        if (request.param("appID") == null || unit == null || unit.isEmpty()) {
            return Answer.status(400, "{\"message\":\"appID and pID are required\"}");
        }
        int limit;
        int after = 0;
        try {
            limit = request.param("limit") == null ? 10 : Integer.parseInt(request.param("limit"));
            String lastId = request.param("lastID");
            if (lastId != null && lastId.startsWith(unit + "-")) {
                after = Integer.parseInt(lastId.substring(unit.length() + 1));
            }
        } catch (NumberFormatException e) {
            return Answer.status(400, "{\"message\":\"bad limit or lastID\"}");
        }
        String base = "http://" + request.header("Host");
        JsonArray items = new JsonArray();
        for (int k = after + 1; k <= after + limit; k++) {
            JsonObject item = new JsonObject();
            item.addProperty("rcID", unit + "-" + k);
            item.addProperty("title", "Headline " + k + " for unit " + unit);
            item.addProperty("description", "Summary of headline " + k);
            item.addProperty("content", "Story " + k);
            item.addProperty("image", base + "/news/" + unit + "/" + k + ".png");
            item.addProperty("link", base + "/news/" + unit + "/" + k);
            item.addProperty("icon", base + "/news/icon.png");
            item.addProperty("category", k % 2 == 0 ? "Sports" : "Economy");
            item.addProperty("author", "Stub desk");
            item.addProperty("pubDate", "2024-01-01T00:00:00Z");
            items.add(item);
        }
        return Answer.json(items.toString());
    }

    private Answer privacy(Request request) {
        String user = request.header("Authorization") == null ? "" : request.header("Authorization");
        if ("PUT".equals(request.method)) {
            JsonObject body = request.json();
            if (!body.has("accepted") || !body.get("accepted").isJsonPrimitive()) {
                return Answer.status(400, "{\"message\":\"accepted missing\"}");
            }
            consents.put(user, body.get("accepted").getAsBoolean());
        } else if (!"GET".equals(request.method)) {
            return Answer.status(405, "{\"message\":\"GET or PUT\"}");
        }
        return Answer.json("{\"accepted\":" + consents.getOrDefault(user, false) + "}");
    }

    private Answer vast(Request request) {
        String base = "http://" + request.header("Host");
        String rest = request.path.substring(VAST.length());
        boolean wrapper = rest.startsWith("wrapper/");
        String adId = wrapper ? rest.substring("wrapper/".length()) : rest;
        if (adId.isEmpty() || !adId.matches("[A-Za-z0-9_-]+")) {
            return Answer.status(404, "{\"message\":\"no such ad\"}");
        }
        String track = base + TRACK + adId;
        String xml;
        if (wrapper) {
            xml = "<VAST version=\"3.0\"><Ad id=\"w-" + adId + "\"><Wrapper>"
                    + "<AdSystem>stub</AdSystem>"
                    + "<VASTAdTagURI><![CDATA[" + base + VAST + adId + "]]></VASTAdTagURI>"
                    + "<Impression><![CDATA[" + track + "/wrapper-impression]]></Impression>"
                    + "<Creatives><Creative><Linear><VideoClicks>"
                    + "<ClickTracking><![CDATA[" + track + "/wrapper-click]]></ClickTracking>"
                    + "</VideoClicks></Linear></Creative></Creatives>"
                    + "</Wrapper></Ad></VAST>";
        } else {
            int seconds;
            try {
                seconds = request.param("duration") == null ? 15 : Integer.parseInt(request.param("duration"));
            } catch (NumberFormatException e) {
                return Answer.status(400, "{\"message\":\"bad duration\"}");
            }
            String duration = String.format("%02d:%02d:%02d", seconds / 3600, (seconds / 60) % 60, seconds % 60);
            xml = "<VAST version=\"3.0\"><Ad id=\"" + adId + "\"><InLine>"
                    + "<AdSystem>stub</AdSystem><AdTitle>Ad " + adId + "</AdTitle>"
                    + "<Error><![CDATA[" + track + "/error?code=[ERRORCODE]]]></Error>"
                    + "<Impression><![CDATA[" + track + "/impression]]></Impression>"
                    + "<Creatives><Creative id=\"c-" + adId + "\"><Linear skipoffset=\"00:00:05\">"
                    + "<Duration>" + duration + "</Duration>"
                    + "<TrackingEvents>"
                    + "<Tracking event=\"start\"><![CDATA[" + track + "/start]]></Tracking>"
                    + "<Tracking event=\"complete\"><![CDATA[" + track + "/complete]]></Tracking>"
                    + "</TrackingEvents>"
                    + "<VideoClicks><ClickThrough><![CDATA[" + base + "/landing/" + adId + "]]></ClickThrough>"
                    + "<ClickTracking><![CDATA[" + track + "/click]]></ClickTracking></VideoClicks>"
                    + "<MediaFiles>"
                    + "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"640\" height=\"360\" bitrate=\"500\"><![CDATA[" + base + "/media/" + adId + "-360.mp4]]></MediaFile>"
                    + "<MediaFile delivery=\"progressive\" type=\"video/mp4\" width=\"1280\" height=\"720\" bitrate=\"1500\"><![CDATA[" + base + "/media/" + adId + "-720.mp4]]></MediaFile>"
                    + "</MediaFiles></Linear></Creative></Creatives>"
                    + "</InLine></Ad></VAST>";
        }
        return Answer.html(xml);
    }
}
