/*
 * Stand-in for the ad platform's account servers that the shared SDK libraries call:
 * device sessions (com.zenvitec.lib.apiclient SessionServiceApi, POST .../api/v3/devices), unit
 * settings (UnitServiceApi, GET .../api/units/{id}), the benefit hub's entry points
 * (com.zenvitec.entrypoint EntryPointApi, GET .../api/v3/entry-points), feature flags
 * (com.zenvitec.featureflag FeatureFlagApi, GET .../featureflag/eval/{key}), auth tokens (com.zenvitec.auth AuthServiceApi,
 * POST .../v1/auth) and the cash button's credentials and point exchange (BuzzCashButtonApi under
 * /api/exchange-point/cash-button/), and the booster server (com.zenvitec.booster BuzzBoosterApi under
 * /buzzbooster/api/: app configs, users' points and redemption histories, gifticons, in-app
 * messages, campaign lists, FCM tokens, events, access tokens, attendance and referral campaigns). Devices, tokens, units, exchanges and the
 * booster's users are kept in memory and every answer is computed from the request.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public final class BoosterRoutes implements Route {
    private static final String[] BASES = {"/buzzbenefit/buzzbenefit/", "/buzzbenefit/"};
    private static final String CASH_BUTTON = "/api/exchange-point/cash-button/";
    private static final String BOOSTER = "/buzzbooster/api/";

    /** Device id of each (app, ad id, user) and the session key last issued to it. */
    private final Map<String, Long> devices = new ConcurrentHashMap<>();
    private final Map<Long, String> sessionKeys = new ConcurrentHashMap<>();
    private final AtomicLong nextDeviceId = new AtomicLong(1000);
    /** Auth token of each (app, publisher user, ifa). */
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    /** Unit id to its type and settings, as the platform's console would hold them. */
    private final Map<String, JsonObject> units = new ConcurrentHashMap<>();
    /** Feature flag values that the platform's console set; other flags answer their default. */
    private final Map<String, String> flags = new ConcurrentHashMap<>();
    /** Entry points that the platform's console set up for the app, in order. */
    private final JsonArray entryPoints = new JsonArray();
    /** Transactions exchanged by the cash button, with the user that asked. */
    private final Map<String, String> exchanges = new ConcurrentHashMap<>();
    /** Booster: each app's config (as the booster console sets it) and its users' state. */
    private final Map<String, JsonObject> boosterApps = new ConcurrentHashMap<>();
    private final Map<String, BoosterUser> boosterUsers = new ConcurrentHashMap<>();
    private final java.util.List<JsonObject> boosterEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** One booster user: point balance, redemptions, gifticons, in-app messages and FCM token. */
    private static final class BoosterUser {
        int point;
        final JsonArray redemptions = new JsonArray();
        final Map<String, JsonObject> gifticons = new java.util.LinkedHashMap<>();
        final JsonArray inAppMessages = new JsonArray();
        String fcmToken;
        /** Days attended per attendance campaign; the referral code this user entered per campaign. */
        final Map<String, Integer> attended = new ConcurrentHashMap<>();
        final Map<String, String> referredBy = new ConcurrentHashMap<>();
    }

    /** Booster campaigns (id to type and title) of each app, and the access tokens' users. */
    private final Map<String, JsonObject> boosterCampaigns = new ConcurrentHashMap<>();
    private final Map<String, String> boosterTokens = new ConcurrentHashMap<>();

    public static BoosterRoutes register(ApiServer server) {
        BoosterRoutes routes = new BoosterRoutes();
        for (String base : BASES) {
            server.route(base + "api/v3/devices", routes);
            server.route(base + "api/units/", routes);
            server.route(base + "v1/auth", routes);
            server.route(base + "api/v3/entry-points", routes);
            server.route(base + "featureflag/eval/", routes);
        }
        server.route(CASH_BUTTON, routes);
        server.route(BOOSTER, routes);
        return routes;
    }

    /** Defines a unit: type such as "lockscreen" or "benefit-feed", settings as the API sends them. */
    public void putUnit(String unitId, String type, JsonObject settings) {
        JsonObject unit = new JsonObject();
        unit.addProperty("id", Long.parseLong(unitId));
        unit.addProperty("type", type);
        unit.add("settings", settings);
        units.put(unitId, unit);
    }

    /** Sets a feature flag's value as the console would (a string, parsed by the flag's type). */
    public void putFlag(String key, String value) {
        flags.put(key, value);
    }

    /** Sets up an entry point: type FAB, BOTTOM_SHEET or CUSTOM; link is the hub deep link. */
    public void putEntryPoint(String id, String name, String type, String imageUrl, String link) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("name", name);
        entry.addProperty("type", type);
        entry.addProperty("image_url", imageUrl);
        entry.addProperty("link", link);
        synchronized (entryPoints) {
            entryPoints.add(entry);
        }
    }

    /** Sets up a booster app: whether the SDK is on, its point unit and brand colour, its plugins. */
    public void putBoosterApp(String appKey, boolean sdkEnable, String pointUnit, boolean pointPlugin, boolean gifticonPlugin) {
        JsonObject plugins = new JsonObject();
        plugins.addProperty("point", pointPlugin);
        plugins.addProperty("gifticon", gifticonPlugin);
        JsonObject config = new JsonObject();
        config.addProperty("sdk_enable", sdkEnable);
        config.addProperty("brand_color", "#3366FF");
        config.addProperty("point_unit", pointUnit);
        config.add("plugins", plugins);
        boosterApps.put(appKey, config);
    }

    /** A campaign rewards the user amount points. */
    public void givePoint(String appKey, String userId, int amount) {
        synchronized (boosterUsers) {
            boosterUser(appKey, userId).point += amount;
        }
    }

    /** The user redeems amount points for title (a history entry). */
    public void redeemPoint(String appKey, String userId, int amount, String title) {
        synchronized (boosterUsers) {
            BoosterUser user = boosterUser(appKey, userId);
            user.point -= amount;
            JsonObject history = new JsonObject();
            history.addProperty("id", user.redemptions.size() + 1);
            history.addProperty("point_amount", amount);
            history.addProperty("date", new java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", java.util.Locale.US).format(new java.util.Date()));
            history.addProperty("title", title);
            history.addProperty("description", amount + " points for " + title);
            user.redemptions.add(history);
        }
    }

    /** The user wins a gifticon (not yet issued). */
    public void giveGifticon(String userId, String gifticonId, String name, String brandName) {
        JsonObject gifticon = new JsonObject();
        gifticon.addProperty("id", gifticonId);
        gifticon.addProperty("name", name);
        gifticon.addProperty("brand_name", brandName);
        gifticon.addProperty("type", "image");
        synchronized (boosterUsers) {
            boosterUser(null, userId).gifticons.put(gifticonId, gifticon);
        }
    }

    /** An in-app message for the user, leading to a campaign. */
    public void addInAppMessage(String userId, String campaignId, String imageUrl) {
        JsonObject message = new JsonObject();
        message.addProperty("campaign_id", campaignId);
        message.addProperty("image_url", imageUrl);
        message.addProperty("type", "image");
        synchronized (boosterUsers) {
            boosterUser(null, userId).inAppMessages.add(message);
        }
    }

    /** Sets up a campaign: type "attendance" (days to attend) or "referral" (reward per referral). */
    public void putCampaign(String appKey, String campaignId, String type, String title, int days) {
        JsonObject campaign = new JsonObject();
        campaign.addProperty("app_key", appKey);
        campaign.addProperty("type", type);
        campaign.addProperty("title", title);
        campaign.addProperty("days", days);
        boosterCampaigns.put(campaignId, campaign);
    }

    /** The referral code that the user entered in the campaign (null: none). */
    public String referredBy(String appKey, String userId, String campaignId) {
        BoosterUser user = boosterUsers.get(appKey + "|" + userId);
        return user == null ? null : user.referredBy.get(campaignId);
    }

    public String boosterFcmToken(String appKey, String userId) {
        BoosterUser user = boosterUsers.get(appKey + "|" + userId);
        return user == null ? null : user.fcmToken;
    }

    /** The events that the booster server took, oldest first. */
    public java.util.List<JsonObject> boosterEvents() {
        return boosterEvents;
    }

    public int deviceCount() {
        return devices.size();
    }

    public boolean exchanged(String transactionId) {
        return exchanges.containsKey(transactionId);
    }

    @Override
    public Answer answer(Request request) {
        String path = request.path;
        if (path.startsWith(BOOSTER)) {
            return booster(request, path.substring(BOOSTER.length()).split("/"));
        }
        if (path.startsWith(CASH_BUTTON)) {
            return cashButton(request, path.substring(CASH_BUTTON.length()));
        }
        if (path.endsWith("/api/v3/devices") && "POST".equals(request.method)) {
            return device(request);
        }
        if (path.contains("/api/units/") && "GET".equals(request.method)) {
            JsonObject unit = units.get(path.substring(path.lastIndexOf('/') + 1));
            return unit == null ? Answer.status(404, "{\"error\":\"unit not found\"}") : Answer.json(unit.toString());
        }
        if (path.endsWith("/api/v3/entry-points") && "GET".equals(request.method)) {
            JsonObject answer = new JsonObject();
            synchronized (entryPoints) {
                answer.add("entry_points", entryPoints.deepCopy());
            }
            return Answer.json(answer.toString());
        }
        if (path.contains("/featureflag/eval/") && "GET".equals(request.method)) {
            return flag(request, path.substring(path.lastIndexOf('/') + 1));
        }
        if (path.endsWith("/v1/auth") && "POST".equals(request.method)) {
            return auth(request);
        }
        return Answer.status(404, "{\"error\":\"no route\"}");
    }

    private Answer device(Request request) {
        String appId = request.param("app_id");
        String adId = request.param("ad_id");
        String userId = request.param("user_id");
        if (empty(appId) || empty(adId) || empty(userId)) {
            return Answer.status(400, "{\"error\":\"app_id, ad_id and user_id are required\"}");
        }
        String key = appId + "|" + adId + "|" + userId;
        boolean isNew = !devices.containsKey(key);
        long deviceId = devices.computeIfAbsent(key, k -> nextDeviceId.incrementAndGet());
        String sessionKey = UUID.randomUUID().toString();
        sessionKeys.put(deviceId, sessionKey);
        JsonObject result = new JsonObject();
        result.addProperty("session_key", sessionKey);
        result.addProperty("device_id", deviceId);
        result.addProperty("is_new_device", isNew);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.add("result", result);
        return Answer.json(answer.toString());
    }

    private Answer flag(Request request, String key) {
        String type = request.param("flag_type");
        String value = flags.getOrDefault(key, request.param("default_value"));
        JsonObject answer = new JsonObject();
        answer.addProperty("flag_key", key);
        answer.addProperty("flag_type", type);
        if ("integer".equals(type) && value != null && value.matches("-?\\d+")) {
            answer.addProperty("value", Integer.parseInt(value));
        } else if ("boolean".equals(type) && ("true".equals(value) || "false".equals(value))) {
            answer.addProperty("value", Boolean.parseBoolean(value));
        } else {
            answer.addProperty("value", value);
        }
        return Answer.json(answer.toString());
    }

    private Answer auth(Request request) {
        JsonObject identifier = request.json();
        String appId = string(identifier, "app_id");
        String user = string(identifier, "publisher_user_id");
        String ifa = string(identifier, "ifa");
        if (empty(appId) || empty(user)) {
            return Answer.status(400, "{\"error\":\"app_id and publisher_user_id are required\"}");
        }
        String token = tokens.computeIfAbsent(appId + "|" + user + "|" + ifa, k -> UUID.randomUUID().toString());
        JsonObject answer = new JsonObject();
        answer.addProperty("token", token);
        return Answer.json(answer.toString());
    }

    private Answer cashButton(Request request, String rest) {
        JsonObject answer = new JsonObject();
        if (rest.startsWith("apps/") && rest.endsWith("/credentials")) {
            String appId = rest.substring("apps/".length(), rest.length() - "/credentials".length());
            if (empty(appId)) {
                answer.addProperty("result_code", "fail");
                answer.addProperty("message", "unknown app");
                return Answer.json(answer.toString());
            }
            JsonObject data = new JsonObject();
            data.addProperty("app_id", appId);
            data.addProperty("app_secret", UUID.nameUUIDFromBytes(("secret:" + appId).getBytes()).toString());
            answer.addProperty("result_code", "success");
            answer.add("data", data);
            return Answer.json(answer.toString());
        }
        if (rest.equals("exchange") && "POST".equals(request.method)) {
            String transactionId = request.param("transaction_id");
            String user = request.param("puid");
            if (empty(transactionId) || empty(user)) {
                answer.addProperty("result_code", "fail");
                answer.addProperty("message", "transaction_id and puid are required");
            } else if (exchanges.putIfAbsent(transactionId, user) != null) {
                answer.addProperty("result_code", "error");
                answer.addProperty("message", "transaction already exchanged");
            } else {
                answer.addProperty("result_code", "success");
                answer.addProperty("transaction_id", transactionId);
            }
            return Answer.json(answer.toString());
        }
        return Answer.status(404, "{\"result_code\":\"error\",\"message\":\"no route\"}");
    }

    /** Booster paths: apps/{key}/config, apps/{key}/users/{id}/..., apps/{key}/events, users/{id}/... */
    private Answer booster(Request request, String[] p) {
        synchronized (boosterUsers) {
            if (p.length >= 3 && p[0].equals("apps")) {
                JsonObject config = boosterApps.get(p[1]);
                if (config == null) {
                    return Answer.status(404, "{\"error\":\"unknown app key\"}");
                }
                if (p.length == 3 && p[2].equals("config")) {
                    return Answer.json(config.toString());
                }
                if (p.length == 3 && p[2].equals("events") && "POST".equals(request.method)) {
                    com.google.gson.JsonElement body = com.google.gson.JsonParser.parseString(request.body);
                    if (!body.isJsonArray()) {
                        return Answer.status(400, "{\"error\":\"a list of events is expected\"}");
                    }
                    for (com.google.gson.JsonElement event : body.getAsJsonArray()) {
                        JsonObject e = event.getAsJsonObject();
                        if (!e.has("event_name") || !e.has("event_id")) {
                            return Answer.status(400, "{\"error\":\"event_name and event_id are required\"}");
                        }
                        e.addProperty("app_key", p[1]);
                        boosterEvents.add(e);
                    }
                    return Answer.json("{}");
                }
                if (p.length == 4 && p[2].equals("campaigns")) {
                    JsonObject campaign = boosterCampaigns.get(p[3]);
                    String user = boosterTokens.get(bearer(request));
                    if (campaign == null || !p[1].equals(string(campaign, "app_key"))) {
                        return Answer.status(404, "{\"error\":\"no such campaign\"}");
                    }
                    if (user == null) {
                        return Answer.status(401, "{\"error\":\"log in first\"}");
                    }
                    return Answer.json(campaign(p[1], p[3], campaign, user).toString());
                }
                if (p.length == 5 && p[2].equals("users") && p[4].equals("token") && "POST".equals(request.method)) {
                    String token = UUID.nameUUIDFromBytes((p[1] + "|" + p[3]).getBytes()).toString();
                    boosterTokens.put(token, p[1] + "|" + p[3]);
                    return Answer.json("{\"token\":\"" + token + "\"}");
                }
                if (p.length == 5 && p[2].equals("users")) {
                    BoosterUser user = boosterUser(p[1], p[3]);
                    switch (p[4]) {
                        case "point": {
                            JsonObject point = new JsonObject();
                            point.addProperty("amount", user.point);
                            point.addProperty("point_unit", string(config, "point_unit"));
                            point.addProperty("description", user.point + " " + string(config, "point_unit") + " to use");
                            point.addProperty("icon_url", "");
                            return Answer.json(point.toString());
                        }
                        case "point-redemption-histories": {
                            int page = Integer.parseInt(request.param("page") == null ? "1" : request.param("page"));
                            JsonArray histories = new JsonArray();
                            for (int i = (page - 1) * 20; i < Math.min(page * 20, user.redemptions.size()); i++) {
                                histories.add(user.redemptions.get(user.redemptions.size() - 1 - i));
                            }
                            return Answer.json(histories.toString());
                        }
                        case "my-rewards": {
                            JsonObject rewards = new JsonObject();
                            rewards.addProperty("point", user.point);
                            rewards.addProperty("gifticon_count", boosterUser(null, p[3]).gifticons.size());
                            return Answer.json(rewards.toString());
                        }
                        case "banners":
                        case "list-entry-points":
                            return Answer.json("[]");
                        case "fcm-token":
                            user.fcmToken = "DELETE".equals(request.method) ? null : request.param("token");
                            return Answer.json("{}");
                        default:
                            break;
                    }
                }
            }
            if (p.length == 3 && p[0].equals("campaigns")) {
                JsonObject campaign = boosterCampaigns.get(p[1]);
                String user = boosterTokens.get(bearer(request));
                if (campaign == null || user == null) {
                    return Answer.status(campaign == null ? 404 : 401, "{\"error\":\"no such campaign or user\"}");
                }
                BoosterUser me = boosterUsers.computeIfAbsent(user, k -> new BoosterUser());
                String appKey = string(campaign, "app_key");
                if (p[2].equals("attend") && "POST".equals(request.method)) {
                    int days = me.attended.getOrDefault(p[1], 0);
                    if (days >= campaign.get("days").getAsInt()) {
                        return Answer.status(409, "{\"error\":\"already attended every day\"}");
                    }
                    me.attended.put(p[1], days + 1);
                    me.point += 10;
                    return Answer.json("{\"reward_message\":\"10 points for day " + (days + 1) + "\"}");
                }
                if (p[2].equals("referral")) {
                    String code = request.param("code");
                    String owner = null;
                    for (String other : boosterTokens.values()) {
                        if (referralCode(other).equals(code)) {
                            owner = other;
                        }
                    }
                    boolean valid = owner != null && !owner.equals(user) && owner.startsWith(appKey + "|");
                    if ("GET".equals(request.method)) {
                        return Answer.json("{\"valid\":" + valid + "}");
                    }
                    if (!valid || me.referredBy.containsKey(p[1])) {
                        return Answer.status(400, "{\"error\":\"code refused\"}");
                    }
                    me.referredBy.put(p[1], code);
                    return Answer.json("{}");
                }
            }
            if (p.length >= 3 && p[0].equals("users")) {
                BoosterUser user = boosterUser(null, p[1]);
                if (p.length == 3 && p[2].equals("gifticons")) {
                    JsonArray list = new JsonArray();
                    user.gifticons.values().forEach(list::add);
                    return Answer.json(list.toString());
                }
                if (p.length == 5 && p[2].equals("gifticons") && p[4].equals("publish") && "POST".equals(request.method)) {
                    JsonObject gifticon = user.gifticons.get(p[3]);
                    if (gifticon == null) {
                        return Answer.status(404, "{\"error\":\"no such gifticon\"}");
                    }
                    gifticon.addProperty("image_url", "/buzzbooster/gifticons/" + p[3] + ".png");
                    return Answer.json("{}");
                }
                if (p.length == 3 && p[2].equals("in-app-messages")) {
                    return Answer.json(user.inAppMessages.toString());
                }
            }
            return Answer.status(404, "{\"error\":\"no route\"}");
        }
    }

    /** A user's referral code: 8 letters made from the user (app key and id). */
    private static String referralCode(String user) {
        return UUID.nameUUIDFromBytes(("referral:" + user).getBytes()).toString().substring(0, 8).toUpperCase(java.util.Locale.US);
    }

    /** A campaign's page for the user (attendance: the days attended; referral: the user's code). */
    private JsonObject campaign(String appKey, String campaignId, JsonObject setup, String user) {
        BoosterUser me = boosterUsers.computeIfAbsent(user, k -> new BoosterUser());
        JsonObject component = new JsonObject();
        component.addProperty("title", string(setup, "title"));
        String type = string(setup, "type");
        if ("attendance".equals(type)) {
            int total = setup.get("days").getAsInt();
            int days = me.attended.getOrDefault(campaignId, 0);
            JsonArray list = new JsonArray();
            for (int day = 1; day <= total; day++) {
                JsonObject d = new JsonObject();
                d.addProperty("day", day);
                d.addProperty("attended", day <= days);
                d.addProperty("reward_text", "10 P");
                list.add(d);
            }
            component.add("days", list);
            JsonObject action = new JsonObject();
            action.addProperty("action_url", "api/campaigns/" + campaignId + "/attend");
            action.addProperty("button_text", "Attend");
            action.addProperty("enabled", days < total);
            component.add("action", action);
        } else {
            component.addProperty("referral_code", referralCode(user));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", campaignId);
        answer.addProperty("name", string(setup, "title"));
        answer.addProperty("type", type);
        answer.add("component", component);
        return answer;
    }

    private static String bearer(Request request) {
        String authorization = request.header("Authorization");
        return authorization != null && authorization.startsWith("Bearer ") ? authorization.substring(7) : "";
    }

    /** The user's state; gifticons and in-app messages are kept per user id alone (appKey null). */
    private BoosterUser boosterUser(String appKey, String userId) {
        return boosterUsers.computeIfAbsent(appKey + "|" + userId, k -> new BoosterUser());
    }

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
