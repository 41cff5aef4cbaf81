/* Part of the server stand-in (see ApiServer): a plain stand-in of the lock-screen SDK's
   (com.zenvitec.buzzscreen) ad and config servers. It keeps devices, rewards, reports, events,
   privacy consents and referrals in memory and computes each answer from the request; it serves
   no real ads. */
package stubs.api;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class BuzzScreenRoutes {
    /** The SDK's base URL is the server's URL plus "/buzzbenefit/"; its paths add "buzzbenefit/". */
    public static final String API = "/buzzbenefit/buzzbenefit/api/";
    public static final String USERS = "/buzzbenefit/users/";
    public static final String CONTENT = "/buzzbenefit/content/";
    /** The older client (BuzzScreenApi, PrivacyPolicyApi) puts its paths right after the base URL. */
    public static final String POLICIES = "/buzzbenefit/policies/";
    /** A campaign's click URL: the browser opens it, the server credits the landing reward. */
    public static final String LANDING = "/buzzbenefit/landing/";

    private static final Set<String> CONSENT_COUNTRIES = new HashSet<>(java.util.Arrays.asList(
            "AT", "BE", "BG", "CY", "CZ", "DE", "DK", "EE", "ES", "FI", "FR", "GB", "GR", "HR", "HU",
            "IE", "IT", "LT", "LU", "LV", "MT", "NL", "PL", "PT", "RO", "SE", "SI", "SK"));

    /** The content channels: id, category, name. */
    private static final String[][] CATALOGUE = {{"1", "news", "Daily news"}, {"2", "sports", "Sports"}, {"3", "entertainment", "Entertainment"}};

    private static final int ARTICLES_PER_CHANNEL = 3;

    private final Gson gson = new Gson();
    private final String serverUrl;
    private BilliRoutes billi;
    private final AtomicInteger nextDeviceId = new AtomicInteger(1000);
    private final AtomicInteger sessions = new AtomicInteger();
    /** device key (app id and user token or ifa) -> device id */
    private final Map<String, Integer> devices = new ConcurrentHashMap<>();
    private final Map<Integer, Map<String, String>> deviceConfigs = new ConcurrentHashMap<>();
    /** device id -> points received */
    private final Map<Integer, Integer> points = new ConcurrentHashMap<>();
    private final Set<String> rewarded = Collections.synchronizedSet(new HashSet<>());
    public final List<Map<String, String>> reports = Collections.synchronizedList(new ArrayList<>());
    public final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());
    /** The impression and click trackers that the lock screen called: type, campaign_id, ... */
    public final List<Map<String, String>> trackers = Collections.synchronizedList(new ArrayList<>());
    public final Map<Integer, String> consents = new ConcurrentHashMap<>();
    /** device key -> consent posted before the device registered; its init takes it over */
    private final Map<String, String> pendingConsents = new ConcurrentHashMap<>();
    /** device id -> id of the device whose code it entered */
    private final Map<Integer, Integer> referrers = new ConcurrentHashMap<>();
    public final Map<String, String> configs = new LinkedHashMap<>();
    /** device id -> content config type (campaign, channel) -> the config JSON it posted */
    private final Map<String, Map<String, String>> contentConfigs = new ConcurrentHashMap<>();

    /** When a test sets it, the allocation gives only a direct video campaign that streams it. */
    public volatile String videoUrl;

    private BuzzScreenRoutes(String serverUrl) {
        this.serverUrl = serverUrl;
        configs.put("BATTERY_OPTIMIZATION_GUIDE_PAGE_URL", serverUrl + "/buzzbenefit/guide/battery");
        configs.put("YOUTUBE_KEY", "");
        configs.put("STU_OPT_OUT_ENABLED", "false");
        configs.put("STU_OPT_OUT_VIEW_COUNT_THRESHOLD", "3");
        configs.put("OVERLAY_PERMISSION_GUIDE_FORCED", "false");
        configs.put("OVERLAY_PERMISSION_GUIDE_PERIOD_IN_SEC", "86400");
    }

    public static BuzzScreenRoutes register(ApiServer server) {
        BuzzScreenRoutes routes = new BuzzScreenRoutes(server.url());
        routes.billi = server.billi();
        server.route(API, routes::api);
        server.route(USERS, routes::users);
        server.route(CONTENT, routes::content);
        server.route(POLICIES, routes::privacy);
        server.route(LANDING, routes::landing);
        return routes;
    }

    public int points(int deviceId) {
        return points.getOrDefault(deviceId, 0);
    }

    Answer api(Request r) {
        String path = r.path.substring(API.length());
        if (path.startsWith("v3/configs") && "GET".equals(r.method)) {
            return configs(r);
        } else if (path.equals("init")) {
            return init(r);
        } else if (path.equals("allocation")) {
            return allocation(r);
        } else if (path.startsWith("rewards")) {
            return reward(r);
        } else if (path.startsWith("unlock")) {
            return unlock(r);
        } else if (path.startsWith("report_campaign")) {
            return record(r, reports, "campaign_id");
        } else if (path.startsWith("track/")) {
            return track(r, path.substring("track/".length()));
        } else if (path.startsWith("event")) {
            return record(r, events, "event_name");
        } else if (path.startsWith("policies/privacy")) {
            return privacy(r);
        } else if (path.startsWith("apps/") && path.endsWith("/promotions")) {
            return promotions(path);
        } else if (path.equals("feed/channels")) {
            return feedChannels(r);
        } else if (path.equals("feed/categories")) {
            return feedCategories();
        } else if (path.equals("feed/contents")) {
            return feedContents(r);
        } else if (path.equals("feed/ads")) {
            return feedAds(r);
        } else if (path.startsWith("content/")) {
            return content(r);
        } else if (path.equals("devices/session")) {
            return feedSession(r);
        } else if (path.startsWith("devices/") && path.endsWith("/config")) {
            return deviceConfig(r, path);
        }
        return Answer.status(404, "{\"code\":404,\"msg\":\"unknown path\"}");
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }

    private Answer configs(Request r) {
        if (empty(r.param("app_id"))) {
            return Answer.status(400, "{\"code\":400,\"msg\":\"app_id is required\"}");
        }
        List<Map<String, String>> list = new ArrayList<>();
        for (Map.Entry<String, String> e : configs.entrySet()) {
            Map<String, String> item = new LinkedHashMap<>();
            item.put("key", e.getKey());
            item.put("value", e.getValue());
            list.add(item);
        }
        return Answer.json(gson.toJson(Collections.singletonMap("configs", list)));
    }

    /** Registers a device: the same app and user (or advertising id) keep their device id. */
    private Answer init(Request r) {
        String user = !empty(r.param("unit_device_token")) ? r.param("unit_device_token") : r.param("ifa");
        if (empty(r.param("app_id")) || empty(user)) {
            return Answer.status(400, "{\"code\":400,\"msg\":\"app_id and unit_device_token are required\"}");
        }
        String key = r.param("app_id") + "/" + user;
        int id = devices.computeIfAbsent(key, k -> nextDeviceId.incrementAndGet());
        String consent = pendingConsents.remove(key);
        if (consent != null) {
            consents.put(id, consent);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("msg", "ok");
        answer.put("device", Collections.singletonMap("id", id));
        return Answer.json(gson.toJson(answer));
    }

    /**
     * The campaigns of a registered device: an image ad and an image content, with the unlock and
     * landing rewards that the lock screen shows.
     */
    private Answer allocation(Request r) {
        if (!knownDevice(r.param("device_id"))) {
            return Answer.json("{\"error\":\"unknown device\"}");
        }
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("base_init_period", 3600);
        settings.put("hour_limit", 20);
        settings.put("first_display_ratio", "1:1");
        settings.put("page_display_ratio", "1:1");
        settings.put("page_limit", 10);
        settings.put("request_period", 1800);
        settings.put("request_trigger", 0);
        List<Map<String, Object>> campaigns = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            Map<String, Object> creative = new LinkedHashMap<>();
            creative.put("type", "IMAGE");
            creative.put("image", serverUrl + "/buzzbenefit/images/" + i + ".png");
            creative.put("click_url", serverUrl + "/buzzbenefit/landing/" + i);
            Map<String, Object> campaign = new LinkedHashMap<>();
            campaign.put("id", 100 + i);
            campaign.put("name", i == 1 ? "Ad " + i : "Content " + i);
            campaign.put("is_ad", i == 1);
            campaign.put("channel_id", i);
            campaign.put("unlock_reward", 1);
            campaign.put("landing_reward", i == 1 ? 2 : 0);
            // The ad opens the lock screen (the only one with a first-display weight).
            campaign.put("first_display_weight", i == 1 ? 1 : 0);
            campaign.put("creative", creative);
            addTrackers(campaign, 100 + i, i, r.param("device_id"));
            campaigns.add(campaign);
        }
        if (videoUrl != null) {
            Map<String, Object> creative = new LinkedHashMap<>();
            creative.put("type", "VIDEO");
            creative.put("streaming_video_url", videoUrl);
            creative.put("click_url", serverUrl + "/buzzbenefit/landing/3");
            creative.put("layout_type", "portrait");
            Map<String, Object> campaign = new LinkedHashMap<>();
            campaign.put("id", 103);
            campaign.put("name", "Video 3");
            campaign.put("is_ad", true);
            campaign.put("channel_id", 3);
            campaign.put("unlock_reward", 1);
            campaign.put("landing_reward", 0);
            campaign.put("creative", creative);
            addTrackers(campaign, 103, 3, r.param("device_id"));
            campaigns.clear();
            campaigns.add(campaign);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("settings", settings);
        answer.put("campaigns", campaigns);
        return Answer.json(gson.toJson(answer));
    }

    /**
     * The impression and click trackers of a campaign, and a click URL that carries the landing
     * reward (the SDK fills the placeholders) to the landing route.
     */
    private void addTrackers(Map<String, Object> campaign, int id, int page, String deviceId) {
        String track = serverUrl + API + "track/";
        campaign.put("impression_urls", Collections.singletonList(track + "impression?campaign_id=" + id + "&position=__position__"));
        campaign.put("click_beacons", Collections.singletonList(track + "click?campaign_id=" + id));
        @SuppressWarnings("unchecked")
        Map<String, Object> creative = (Map<String, Object>) campaign.get("creative");
        creative.put("click_url", serverUrl + LANDING + page + "?campaign_id=" + id + "&device_id=" + deviceId
                + "&reward=__reward__&base_reward=__base_reward__&slot=__slot__");
    }

    private Answer track(Request r, String type) {
        if (empty(r.param("campaign_id"))) {
            return Answer.status(400, "{\"code\":400,\"msg\":\"campaign_id is required\"}");
        }
        Map<String, String> hit = new LinkedHashMap<>(r.params);
        hit.put("type", type);
        trackers.add(hit);
        return Answer.json("{}");
    }

    /** The landing page; a click with a filled reward credits it once per device, campaign and day. */
    private Answer landing(Request r) {
        String deviceId = r.param("device_id");
        int amount = parse(r.param("reward")) + parse(r.param("base_reward"));
        if (knownDevice(deviceId) && amount > 0 && !empty(r.param("slot"))
                && rewarded.add(deviceId + "/" + r.param("campaign_id") + "/landing/" + r.param("slot"))) {
            credit(deviceId, "Lock screen landing", amount);
        }
        return Answer.html("<html><body><h1>Campaign " + r.param("campaign_id") + "</h1></body></html>");
    }

    private boolean knownDevice(String deviceId) {
        try {
            return devices.containsValue(Integer.parseInt(deviceId));
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** Credits a reward once per device, campaign and reward type. */
    private Answer reward(Request r) {
        String deviceId = r.param("device_id");
        if (!knownDevice(deviceId) || empty(r.param("campaign_id"))) {
            return Answer.status(400, "{\"code\":400,\"msg\":\"unknown device or campaign\"}");
        }
        String once = deviceId + "/" + r.param("campaign_id") + "/" + r.param("type");
        if (!rewarded.add(once)) {
            return Answer.status(409, "{\"code\":409,\"msg\":\"already rewarded\"}");
        }
        int amount = parse(r.param("reward")) + parse(r.param("base_reward"));
        credit(deviceId, "Lock screen " + r.param("type"), amount);
        return Answer.json("{}");
    }

    /** Credits a device and, as the SDK's postback to the app's server does, the app's user it registered for. */
    private void credit(String deviceId, String what, int amount) {
        int id = Integer.parseInt(deviceId);
        points.merge(id, amount, Integer::sum);
        devices.forEach((key, device) -> {
            if (device == id) {
                billi.credit(key.substring(key.indexOf('/') + 1), what, amount);
            }
        });
    }

    private Answer unlock(Request r) {
        String deviceId = r.param("device_id");
        if (!knownDevice(deviceId) || empty(r.param("click_campaign_id"))) {
            return Answer.status(400, "{\"code\":400,\"msg\":\"unknown device or campaign\"}");
        }
        int amount = parse(r.param("reward")) + parse(r.param("base_reward"));
        String once = deviceId + "/" + r.param("click_campaign_id") + "/unlock/" + r.param("slot");
        int received = rewarded.add(once) ? amount : 0;
        credit(deviceId, "Lock screen unlock", received);
        return Answer.json("{\"reward_received\":" + received + "}");
    }

    private static int parse(String value) {
        try {
            return empty(value) ? 0 : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private Answer record(Request r, List<Map<String, String>> log, String required) {
        if (empty(r.param(required))) {
            return Answer.status(400, "{\"code\":400,\"msg\":\"" + required + " is required\"}");
        }
        log.add(new LinkedHashMap<>(r.params));
        return Answer.json("{}");
    }

    /** The policy must be consented to in the countries that ask for consent. */
    private Answer privacy(Request r) {
        if ("POST".equals(r.method)) {
            // The newer client sends deviceId, the older one device_id.
            String device = !empty(r.param("deviceId")) ? r.param("deviceId") : r.param("device_id");
            // A device that has not registered yet is known by its app, user and advertising id headers.
            String user = !empty(r.header("Buzz-Publisher-User-ID")) ? r.header("Buzz-Publisher-User-ID") : r.header("Buzz-IFA");
            if (empty(device) && !empty(r.header("Buzz-App-ID")) && !empty(user) && !empty(r.param("isConsented"))) {
                pendingConsents.put(r.header("Buzz-App-ID") + "/" + user, r.param("isConsented"));
                return Answer.json("{}");
            }
            if (!knownDevice(device) || empty(r.param("isConsented"))) {
                return Answer.status(400, "{\"code\":400,\"msg\":\"unknown device or no consent\"}");
            }
            consents.put(Integer.parseInt(device), r.param("isConsented"));
            return Answer.json("{}");
        }
        String country = r.param("country");
        if (empty(country)) {
            // No country given: the server places the device by its language (Accept-Language de -> DE).
            country = r.header("Accept-Language");
        }
        boolean required = country != null && CONSENT_COUNTRIES.contains(country.toUpperCase());
        Map<String, String> translation = new LinkedHashMap<>();
        translation.put("title", "Privacy policy");
        translation.put("content", "The lock screen shows ads chosen with your advertising id.");
        translation.put("consent", "I agree");
        Map<String, Object> policy = new LinkedHashMap<>();
        policy.put("isRequired", required);
        policy.put("translations", Collections.singletonMap("en", translation));
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", 0);
        answer.put("result", policy);
        return Answer.json(gson.toJson(answer));
    }

    private Answer deviceConfig(Request r, String path) {
        String deviceId = path.substring("devices/".length(), path.length() - "/config".length());
        if (!knownDevice(deviceId)) {
            return Answer.status(404, "{\"code\":404,\"msg\":\"unknown device\"}");
        }
        deviceConfigs.put(Integer.parseInt(deviceId), new LinkedHashMap<>(r.params));
        return Answer.json("{}");
    }

    /** Bookmarks (type campaign) and followed channels (type channel) that a device posted. */
    private Answer contentConfig(Request r) {
        String device = String.valueOf(r.param("device_id"));
        if ("POST".equals(r.method)) {
            if (empty(r.param("type")) || empty(r.param("config"))) {
                return Answer.status(400, "{\"status\":\"fail\"}");
            }
            contentConfigs.computeIfAbsent(device, k -> new ConcurrentHashMap<>()).put(r.param("type"), r.param("config"));
            return Answer.json("{\"status\":\"success\"}");
        }
        Map<String, String> stored = contentConfigs.getOrDefault(device, Collections.emptyMap());
        Map<String, String> answer = new LinkedHashMap<>();
        answer.put("status", "success");
        answer.put("campaign", stored.getOrDefault("campaign", ""));
        answer.put("channel", stored.getOrDefault("channel", ""));
        return Answer.json(gson.toJson(answer));
    }

    /** The app's promotions: a welcome reward for the apps whose devices registered here. */
    private Answer promotions(String path) {
        String appId = path.substring("apps/".length(), path.length() - "/promotions".length());
        List<Map<String, Object>> list = new ArrayList<>();
        for (String key : devices.keySet()) {
            if (key.startsWith(appId + "/")) {
                Map<String, Object> welcome = new LinkedHashMap<>();
                welcome.put("type", "welcome");
                welcome.put("amount", 100);
                list.add(welcome);
                break;
            }
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "0");
        answer.put("message", "ok");
        answer.put("promotions", list);
        return Answer.json(gson.toJson(answer));
    }

    private static String codeOf(int deviceId) {
        return "R" + Integer.toString(deviceId, 36).toUpperCase();
    }

    /** users/{deviceId} gives the referral code; users/{deviceId}/referral enters another's code. */
    private Answer users(Request r) {
        String[] parts = r.path.substring(USERS.length()).split("/");
        if (!knownDevice(parts[0])) {
            return Answer.status(404, "{\"code\":404,\"msg\":\"unknown device\"}");
        }
        int deviceId = Integer.parseInt(parts[0]);
        if (parts.length > 1 && "referral".equals(parts[1])) {
            String code = r.param("code");
            Integer referrer = null;
            for (int id : devices.values()) {
                if (codeOf(id).equals(code)) {
                    referrer = id;
                }
            }
            if (referrer == null || referrer == deviceId || referrers.containsKey(deviceId)) {
                return Answer.status(400, "{\"code\":400,\"msg\":\"invalid referral code\"}");
            }
            referrers.put(deviceId, referrer);
            return Answer.json("{}");
        }
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", deviceId);
        user.put("device_id", deviceId);
        user.put("code", codeOf(deviceId));
        user.put("referrer_id", referrers.getOrDefault(deviceId, 0));
        user.put("is_verified", true);
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("app_id", String.valueOf(r.param("app_id")));
        config.put("enabled", true);
        config.put("amount", 100);
        config.put("ended", false);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("user", user);
        answer.put("referral_config", config);
        return Answer.json(gson.toJson(answer));
    }

    /**
     * Content channels of a fixed catalogue, those whose ids the request names (all when it names
     * none), and the content config posts.
     */
    private Answer content(Request r) {
        if (r.path.endsWith("/config")) {
            return contentConfig(r);
        }
        Set<String> ids = new HashSet<>();
        if (!empty(r.param("ids"))) {
            ids.addAll(java.util.Arrays.asList(r.param("ids").split(",")));
        }
        Map<String, Object> channels = new LinkedHashMap<>();
        for (String[] c : CATALOGUE) {
            if (!ids.isEmpty() && !ids.contains(c[0])) {
                continue;
            }
            Map<String, Object> channel = new LinkedHashMap<>();
            channel.put("id", Long.parseLong(c[0]));
            channel.put("category", c[1]);
            channel.put("icon_url", serverUrl + "/buzzbenefit/static/channel_" + c[0] + ".png");
            channel.put("name", c[2]);
            channels.put(c[0], channel);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("status", "ok");
        answer.put("channels", channels);
        return Answer.json(gson.toJson(answer));
    }

    /** The feed's channel list: a category's channels, or those whose ids the request names. */
    private Answer feedChannels(Request r) {
        if (empty(r.param("app_id"))) {
            return Answer.status(400, "{\"code\":\"400\",\"message\":\"app_id is required\"}");
        }
        List<String> ids = empty(r.param("ids")) ? null : java.util.Arrays.asList(r.param("ids").split(","));
        String category = r.param("category_id");
        List<Map<String, Object>> channels = new ArrayList<>();
        for (String[] c : CATALOGUE) {
            if ((ids != null && !ids.contains(c[0])) || (ids == null && !empty(category) && !category.equals(c[1]))) {
                continue;
            }
            Map<String, Object> channel = new LinkedHashMap<>();
            channel.put("id", Long.parseLong(c[0]));
            channel.put("name", c[2]);
            channel.put("icon_url", serverUrl + "/buzzbenefit/static/channel_" + c[0] + ".png");
            channel.put("category", c[1]);
            channels.add(channel);
        }
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "0");
        answer.put("message", "ok");
        answer.put("result", Collections.singletonMap("channels", channels));
        return Answer.json(gson.toJson(answer));
    }

    private static Map<String, Object> channel(String[] c, String serverUrl) {
        Map<String, Object> channel = new LinkedHashMap<>();
        channel.put("id", Long.parseLong(c[0]));
        channel.put("name", c[2]);
        channel.put("icon_url", serverUrl + "/buzzbenefit/static/channel_" + c[0] + ".png");
        channel.put("category", c[1]);
        return channel;
    }

    private static Answer feedAnswer(Gson gson, Object result) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "0");
        answer.put("message", "ok");
        answer.put("result", result);
        return Answer.json(gson.toJson(answer));
    }

    /** A feed session of a registered device: a new key each time the device opens one. */
    private Answer feedSession(Request r) {
        String deviceId = r.param("device_id");
        if (empty(r.param("app_id")) || empty(deviceId) || !devices.containsValue(Integer.parseInt(deviceId))) {
            return Answer.status(400, "{\"code\":\"400\",\"message\":\"a registered device_id is required\"}");
        }
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("session_key", "s" + deviceId + "-" + sessions.incrementAndGet());
        result.put("device_id", deviceId);
        return feedAnswer(gson, result);
    }

    /** The categories of the channel catalogue, in catalogue order. */
    private Answer feedCategories() {
        List<Map<String, Object>> categories = new ArrayList<>();
        for (String[] c : CATALOGUE) {
            Map<String, Object> category = new LinkedHashMap<>();
            category.put("id", c[1]);
            category.put("name", c[1].substring(0, 1).toUpperCase() + c[1].substring(1));
            category.put("icon_url", serverUrl + "/buzzbenefit/static/category_" + c[1] + ".png");
            categories.add(category);
        }
        return feedAnswer(gson, categories);
    }

    /**
     * Content articles: ARTICLES_PER_CHANNEL per catalogue channel (ids channel * 100 + n), those
     * of one channel or those with the given ids, a page of size after the query key (the offset).
     */
    private Answer feedContents(Request r) {
        if (empty(r.param("app_id"))) {
            return Answer.status(400, "{\"code\":\"400\",\"message\":\"app_id is required\"}");
        }
        List<String> ids = empty(r.param("ids")) ? null : java.util.Arrays.asList(r.param("ids").split(","));
        List<Map<String, Object>> matching = new ArrayList<>();
        for (String[] c : CATALOGUE) {
            if (!empty(r.param("channel_id")) && !r.param("channel_id").equals(c[0])) {
                continue;
            }
            for (int n = 1; n <= ARTICLES_PER_CHANNEL; n++) {
                long id = Long.parseLong(c[0]) * 100 + n;
                if (ids != null && !ids.contains(String.valueOf(id))) {
                    continue;
                }
                Map<String, Object> article = new LinkedHashMap<>();
                article.put("id", id);
                article.put("name", c[2] + " #" + n);
                article.put("is_ad", false);
                article.put("created_at", 1700000000L + id);
                article.put("source_url", serverUrl + "/buzzbenefit/articles/" + id);
                article.put("channel", channel(c, serverUrl));
                // A native creative that lands in the feed's own landing page (landing type 3).
                Map<String, Object> creative = new LinkedHashMap<>();
                creative.put("type", "NATIVE");
                creative.put("title", c[2] + " #" + n);
                creative.put("image_url", serverUrl + "/buzzbenefit/static/article_" + id + ".png");
                creative.put("click_url", serverUrl + "/buzzbenefit/articles/" + id);
                creative.put("landing_type", "3");
                article.put("creative", creative);
                matching.add(article);
            }
        }
        int offset = empty(r.param("query_key")) ? 0 : Integer.parseInt(r.param("query_key"));
        int size = empty(r.param("size")) ? 20 : Integer.parseInt(r.param("size"));
        int end = Math.min(matching.size(), offset + size);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("query_key", end < matching.size() ? String.valueOf(end) : null);
        result.put("articles", matching.subList(Math.min(offset, end), end));
        return feedAnswer(gson, result);
    }

    /** Plain ad stand-ins: up to target_fill ads, no real creatives. */
    private Answer feedAds(Request r) {
        if (empty(r.param("app_id"))) {
            return Answer.status(400, "{\"code\":\"400\",\"message\":\"app_id is required\"}");
        }
        int fill = empty(r.param("target_fill")) ? 1 : Integer.parseInt(r.param("target_fill"));
        List<Map<String, Object>> ads = new ArrayList<>();
        for (int n = 1; n <= Math.min(fill, 3); n++) {
            Map<String, Object> ad = new LinkedHashMap<>();
            ad.put("id", 9000 + n);
            ad.put("name", "Feed ad " + n);
            ad.put("created_at", 1700000000L + n);
            ad.put("creative", Collections.singletonMap("title", "Feed ad " + n));
            ads.add(ad);
        }
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("feed_ratio", "1:5");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("ads", ads);
        result.put("settings", settings);
        return feedAnswer(gson, result);
    }
}
