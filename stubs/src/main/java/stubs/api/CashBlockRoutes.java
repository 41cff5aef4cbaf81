/*
 * Stand-in of the cash block's servers (the block API and the line-news content API), which can't
 * be had here. The block's BehaviorExecutor sends every call to <adhours.server.url>/cashblock/<api>
 * (line news: /linenews/<api>). This keeps apps (key pairs, remote settings), users (access tokens,
 * tickets, reward boxes, roulette plays, contact inquiries) in memory and answers each call in the
 * form the block's response classes parse. Ads are plain stand-ins: a unit, a feed item, an
 * offerwall item and a reward-CPC campaign made from the request's own values.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class CashBlockRoutes {
    private static final String BLOCK = "/cashblock/";
    private static final String NEWS = "/linenews/";

    /** App secrets by app ID. */
    private final Map<String, String> apps = new ConcurrentHashMap<>();
    /** Remote settings by app ID, with the time they were last changed. */
    private final Map<String, JsonObject> settings = new ConcurrentHashMap<>();
    private final Map<String, Long> settingsTime = new ConcurrentHashMap<>();
    /** Users by "appID:appUserID" and by access token. */
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    /** Event logs as "eventKey eventParam", by user ID. */
    private final Map<String, List<String>> events = new ConcurrentHashMap<>();
    /** Answers to these API names fail with the given status (e.g. 401, 503) until cleared. */
    private final Map<String, Integer> failures = new ConcurrentHashMap<>();

    static final class User {
        final String appId;
        final String appUserId;
        final String userId;
        String token;
        String birthDate = "";
        String gender = "";
        String deviceAdid = "";
        boolean ageVerified;
        int tickets;
        final List<JsonObject> history = new ArrayList<>();
        final Map<String, Integer> boxOpens = new LinkedHashMap<>();
        final List<String> rewardedContents = new ArrayList<>();
        final List<JsonObject> ranking = new ArrayList<>();
        final List<JsonObject> contacts = new ArrayList<>();
        final Map<String, Integer> missions = new LinkedHashMap<>();

        User(String appId, String appUserId) {
            this.appId = appId;
            this.appUserId = appUserId;
            this.userId = "cb-" + Math.abs((appId + ":" + appUserId).hashCode());
        }
    }

    private CashBlockRoutes() {
    }

    public static CashBlockRoutes register(ApiServer server) {
        CashBlockRoutes routes = new CashBlockRoutes();
        server.route(BLOCK, routes::block);
        server.route(NEWS, routes::news);
        return routes;
    }

    /** An app the block may sign in with (what the publisher console would register). */
    public void addApp(String appId, String appSecret) {
        apps.put(appId, appSecret);
    }

    /** The remote settings an app's block reads; changing them moves their updateDateTime on. */
    public void setSettings(String appId, JsonObject json) {
        settings.put(appId, json);
        settingsTime.merge(appId, 1L, Long::sum);
    }

    /** Tickets a user holds (what the missions and boxes would pay). */
    public void addTickets(String appId, String appUserId, int count, String title) {
        User user = users.computeIfAbsent(appId + ":" + appUserId, k -> new User(appId, appUserId));
        user.tickets += count;
        JsonObject entry = new JsonObject();
        entry.addProperty("type", 1);
        entry.addProperty("amount", count);
        entry.addProperty("balance", user.tickets);
        entry.addProperty("title", title);
        user.history.add(entry);
    }

    public int tickets(String appId, String appUserId) {
        User user = users.get(appId + ":" + appUserId);
        return user == null ? 0 : user.tickets;
    }

    public List<String> events(String userId) {
        return events.getOrDefault(userId, List.of());
    }

    /** Makes every call of this API name answer the status (401, 403, 410, 503...); 0 clears it. */
    public void fail(String apiName, int status) {
        if (status == 0) {
            failures.remove(apiName);
        } else {
            failures.put(apiName, status);
        }
    }

    private static Answer error(int status, String code, String message) {
        JsonObject body = new JsonObject();
        body.addProperty("code", code);
        body.addProperty("message", message);
        return Answer.status(status, body.toString());
    }

    private static Answer ok(JsonObject body) {
        return Answer.json(body.toString());
    }

    /** The app a "basic base64(appID:appSecret)" header names, when the secret matches. */
    private String basicApp(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.toLowerCase().startsWith("basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        if (colon <= 0) {
            return null;
        }
        String appId = pair.substring(0, colon);
        return pair.substring(colon + 1).equals(apps.get(appId)) ? appId : null;
    }

    private User bearer(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.toLowerCase().startsWith("bearer ")) {
            return null;
        }
        return tokens.get(auth.substring(7).trim());
    }

    private static int intParam(Request r, String name, int fallback) {
        try {
            return Integer.parseInt(r.params.getOrDefault(name, ""));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private Answer news(Request r) {
        if (basicApp(r) == null) {
            return error(401, "unauthorized", "app key is missing or unknown");
        }
        int limit = intParam(r, "limit", 50);
        int start = r.params.containsKey("lastID") ? intParam(r, "lastID", 0) : 0;
        JsonArray items = new JsonArray();
        for (int i = start + 1; i <= start + Math.min(limit, 20); i++) {
            JsonObject item = new JsonObject();
            item.addProperty("rcID", String.valueOf(i));
            item.addProperty("title", "News " + i);
            item.addProperty("description", "News item " + i + " for " + r.param("appID"));
            item.addProperty("link", "https://news.example/" + i);
            item.addProperty("pubDate", "2026-01-0" + (1 + i % 9));
            items.add(item);
        }
        return Answer.json(items.toString());
    }

    private Answer block(Request r) {
        String api = r.path.substring(BLOCK.length());
        Integer failure = failures.get(api);
        if (failure != null) {
            return error(failure, "stub-failure", api + " answers " + failure);
        }
        switch (api) {
            case "app/initialize":
                return initialize(r);
            case "app/settings/cashblock":
                return settings(r);
            case "user/login/cashBlock":
                return login(r);
            case "advertising/appADUnit":
                return adUnit(r);
            case "advertising/offerwall/tabs": {
                if (basicApp(r) == null) {
                    return error(401, "unauthorized", "app key is missing or unknown");
                }
                JsonArray tabs = new JsonArray();
                JsonObject tab = new JsonObject();
                tab.addProperty("tabID", "all");
                tab.addProperty("tabName", "All");
                tab.addProperty("sectionList", "install,action");
                tabs.add(tab);
                return Answer.json(tabs.toString());
            }
            case "support/notices":
            case "support/notice":
            case "support/popups":
                return basicApp(r) == null ? error(401, "unauthorized", "app key is missing or unknown") : notices(r, api);
            default:
                User user = bearer(r);
                return user == null ? error(401, "unauthorized", "access token is missing or expired") : userCall(r, api, user);
        }
    }

    /** A publisher's initialisation: the app key pair its block signs in with from now on. */
    private Answer initialize(Request r) {
        String publisher = r.params.getOrDefault("publisherID", "");
        String key = r.params.getOrDefault("publisherAppKey", "");
        if (publisher.isEmpty() || key.isEmpty()) {
            return error(400, "invalid_param", "publisherID and publisherAppKey are required");
        }
        String appId = "app-" + publisher;
        String secret = apps.computeIfAbsent(appId, k -> Integer.toHexString((publisher + ":" + key).hashCode()));
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.addProperty("appID", appId);
        body.addProperty("appSecret", secret);
        body.addProperty("retryHours", 24);
        return ok(body);
    }

    private Answer settings(Request r) {
        String appId = basicApp(r);
        if (appId == null) {
            return error(401, "unauthorized", "app key is missing or unknown");
        }
        JsonObject all = settings.getOrDefault(appId, new JsonObject());
        JsonObject body = new JsonObject();
        String keys = r.params.get("keys");
        for (Map.Entry<String, com.google.gson.JsonElement> e : all.entrySet()) {
            if (keys == null || List.of(keys.split(",")).contains(e.getKey())) {
                body.add(e.getKey(), e.getValue());
            }
        }
        body.addProperty("updateDateTime", settingsTime.getOrDefault(appId, 0L));
        return ok(body);
    }

    private JsonObject loginBody(User user) {
        JsonObject body = new JsonObject();
        body.addProperty("userID", user.userId);
        body.addProperty("ageVerified", user.ageVerified);
        body.addProperty("accessToken", user.token);
        body.addProperty("tokenType", "bearer");
        body.addProperty("unitType", "cashblock");
        return body;
    }

    private Answer login(Request r) {
        String appId = basicApp(r);
        if (appId == null) {
            return error(401, "unauthorized", "app key is missing or unknown");
        }
        String appUserId = r.params.getOrDefault("appUserID", "");
        if (appUserId.isEmpty()) {
            return error(400, "invalid_param", "appUserID is required");
        }
        User user = users.computeIfAbsent(appId + ":" + appUserId, k -> new User(appId, appUserId));
        if (user.token != null) {
            tokens.remove(user.token);
        }
        user.token = UUID.randomUUID().toString();
        user.gender = r.params.getOrDefault("gender", "");
        user.birthDate = r.params.getOrDefault("birthDate", "");
        user.deviceAdid = r.params.getOrDefault("deviceADID", "");
        tokens.put(user.token, user);
        return ok(loginBody(user));
    }

    private Answer adUnit(Request r) {
        if (basicApp(r) == null) {
            return error(401, "unauthorized", "app key is missing or unknown");
        }
        String placement = r.params.getOrDefault("placementID", "");
        JsonObject body = new JsonObject();
        body.addProperty("placementID", placement);
        body.addProperty("placementName", "placement " + placement);
        body.addProperty("placementAppKey", "key-" + placement);
        body.addProperty("placementUnit", "native");
        body.addProperty("timeout", 10000);
        JsonArray list = new JsonArray();
        JsonObject unit = new JsonObject();
        unit.addProperty("unitID", "native");
        unit.addProperty("unitValue", "native-" + placement);
        unit.addProperty("networkName", "ADMOB");
        unit.addProperty("isHouseUnit", false);
        list.add(unit);
        body.add("placementList", list);
        return ok(body);
    }

    private Answer notices(Request r, String api) {
        JsonArray list = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject notice = new JsonObject();
            notice.addProperty(api.endsWith("popups") ? "popupID" : "noticeID", String.valueOf(i));
            notice.addProperty("title", "Notice " + i);
            notice.addProperty("contents", "Notice " + i + " of " + basicApp(r));
            list.add(notice);
        }
        JsonObject body = new JsonObject();
        if (api.equals("support/notice")) {
            int id = intParam(r, "noticeID", 0);
            if (id < 1 || id > list.size()) {
                return error(404, "not_found", "no notice " + r.param("noticeID"));
            }
            return ok(list.get(id - 1).getAsJsonObject());
        }
        int offset = Math.max(0, intParam(r, "offset", 0));
        int limit = Math.max(0, intParam(r, "limit", 50));
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) {
            page.add(list.get(i));
        }
        body.add(api.endsWith("popups") ? "popups" : "notices", page);
        return ok(body);
    }

    private static JsonObject box(String boxId, User user) {
        int opened = user.boxOpens.getOrDefault(boxId, 0);
        JsonObject box = new JsonObject();
        box.addProperty("boxID", boxId);
        box.addProperty("boxName", "Box " + boxId);
        box.addProperty("isActive", opened < 3);
        box.addProperty("limitCount", 3);
        box.addProperty("remainCount", 3 - opened);
        box.addProperty("touchCount", 5);
        box.addProperty("lotteryReward", 10);
        return box;
    }

    private Answer userCall(Request r, String api, User user) {
        JsonObject body = new JsonObject();
        switch (api) {
            case "user/me":
                return ok(loginBody(user));
            case "user/age":
                if (!r.params.getOrDefault("birthDate", "").matches("\\d{8}")) {
                    return error(400, "invalid_param", "birthDate must be yyyyMMdd");
                }
                user.birthDate = r.param("birthDate");
                user.ageVerified = true;
                return ok(body);
            case "user/deviceADID":
                user.deviceAdid = r.params.getOrDefault("deviceADID", "");
                return ok(body);
            case "log/event":
                events.computeIfAbsent(user.userId, k -> new ArrayList<>())
                        .add(r.param("eventKey") + " " + r.params.getOrDefault("eventParam", "{}"));
                return ok(body);
            case "inventory/item/ticket/count":
                body.addProperty("count", user.tickets);
                return ok(body);
            case "inventory/item/ticket/history": {
                JsonArray list = new JsonArray();
                int count = Math.max(1, intParam(r, "count", 20));
                int page = Math.max(0, intParam(r, "page", 0));
                for (int i = page * count; i < Math.min(user.history.size(), (page + 1) * count); i++) {
                    list.add(user.history.get(i));
                }
                body.add("histories", list);
                return ok(body);
            }
            case "rewardbox/list": {
                JsonArray list = new JsonArray();
                String ids = r.params.getOrDefault("boxID", "1,2");
                for (String id : ids.split(",")) {
                    list.add(box(id, user));
                }
                body.add("box", list);
                return ok(body);
            }
            case "rewardbox":
                body.add("box", box(r.params.getOrDefault("boxID", ""), user));
                return ok(body);
            case "rewardbox/open": {
                String boxId = r.params.getOrDefault("boxID", "");
                int opened = user.boxOpens.getOrDefault(boxId, 0);
                if (opened >= 3) {
                    return error(400, "box_exhausted", "box " + boxId + " has no opens left");
                }
                user.boxOpens.put(boxId, opened + 1);
                int reward = 10 * (opened + 1);
                user.tickets += reward;
                body.addProperty("rewardAmount", String.valueOf(reward));
                body.addProperty("rewardTitle", "Box " + boxId);
                body.addProperty("rewardMessage", reward + " tickets");
                return ok(body);
            }
            case "advertising/rc/list": {
                JsonArray list = new JsonArray();
                int last = intParam(r, "lastID", 0);
                for (int i = last + 1; i <= last + Math.min(intParam(r, "limit", 10), 10); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("rcID", String.valueOf(i));
                    item.addProperty("title", r.params.getOrDefault("rcType", "content") + " " + i);
                    item.addProperty("amount", String.valueOf(i));
                    list.add(item);
                }
                body.add("RCList", list);
                return ok(body);
            }
            case "advertising/rc/participate": {
                String rcId = r.params.getOrDefault("rcID", "");
                boolean first = !rcId.isEmpty() && !user.rewardedContents.contains(rcId);
                if (first) {
                    user.rewardedContents.add(rcId);
                    user.tickets += 1;
                }
                body.addProperty("result", first);
                return ok(body);
            }
            case "advertising/feed/zenvitec":
                return feed(r, body);
            case "mission/user": {
                String mission = r.params.getOrDefault("missionID", "");
                if ("POST".equals(r.method)) {
                    user.missions.merge(mission, 1, Integer::sum);
                }
                int count = user.missions.getOrDefault(mission, 0);
                body.addProperty("missionID", mission);
                body.addProperty("count", count);
                body.addProperty("state", count > 0 ? 1 : 0);
                return ok(body);
            }
            case "roulette/games":
            case "roulette/game": {
                JsonObject game = new JsonObject();
                game.addProperty("rouletteID", r.params.getOrDefault("rouletteID", "daily"));
                game.addProperty("name", "Daily roulette");
                game.addProperty("ticketCount", 1);
                JsonArray rewards = new JsonArray();
                rewards.add(1);
                rewards.add(5);
                rewards.add(10);
                game.add("rewards", rewards);
                if (api.equals("roulette/game")) {
                    body.add("game", game);
                } else {
                    JsonArray games = new JsonArray();
                    games.add(game);
                    body.add("games", games);
                }
                return ok(body);
            }
            case "roulette/participate": {
                if (user.tickets < 1) {
                    return error(400, "not_enough_ticket", "a roulette play needs 1 ticket");
                }
                user.tickets -= 1;
                String id = UUID.randomUUID().toString();
                int reward = 1 + Math.abs(id.hashCode()) % 10;
                JsonObject play = new JsonObject();
                play.addProperty("participateID", id);
                play.addProperty("reward", reward);
                user.ranking.add(play);
                return ok(play);
            }
            case "roulette/ranking":
                if ("POST".equals(r.method)) {
                    for (JsonObject play : user.ranking) {
                        if (play.get("participateID").getAsString().equals(r.param("participateID"))) {
                            play.addProperty("message", r.params.getOrDefault("message", ""));
                            return ok(body);
                        }
                    }
                    return error(404, "not_found", "no play " + r.param("participateID"));
                }
                JsonArray ranking = new JsonArray();
                user.ranking.forEach(ranking::add);
                body.add("ranking", ranking);
                return ok(body);
            case "support/contact/reward": {
                JsonObject contact = new JsonObject();
                contact.addProperty("contactID", "c" + (user.contacts.size() + 1));
                contact.addProperty("advertiseID", r.params.getOrDefault("advertiseID", ""));
                contact.addProperty("title", r.params.getOrDefault("title", ""));
                contact.addProperty("state", 0);
                user.contacts.add(contact);
                return ok(body);
            }
            case "support/contact/rewards": {
                JsonArray list = new JsonArray();
                user.contacts.forEach(list::add);
                body.add("contacts", list);
                return ok(body);
            }
            case "support/contact/reward/info":
                body.addProperty("advertiseID", r.params.getOrDefault("advertiseID", ""));
                body.addProperty("message", "Attach a capture of the completed action for " + r.param("advertiseID"));
                return ok(body);
            default:
                return advertising(r, api, user, body);
        }
    }

    private Answer feed(Request r, JsonObject body) {
        if ("POST".equals(r.method)) {
            body.addProperty("description", "joined " + r.param("id"));
            body.addProperty("landingUrl", "https://ad.example/landing/" + r.param("id"));
            return ok(body);
        }
        int start = r.params.containsKey("cursor") ? intParam(r, "cursor", 0) : 0;
        int fill = Math.min(intParam(r, "targetFill", 10), 10);
        JsonArray items = new JsonArray();
        for (int i = start; i < start + fill; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("id", r.param("placementID") + "-" + i);
            item.addProperty("name", "Feed ad " + i);
            item.add("impression_urls", new JsonArray());
            item.addProperty("reward", 2);
            item.addProperty("reward_condition", "click");
            item.addProperty("type", "native");
            item.addProperty("payload", "p" + i);
            items.add(item);
        }
        body.addProperty("cursor", String.valueOf(start + fill));
        body.add("items", items);
        return ok(body);
    }

    private Answer advertising(Request r, String api, User user, JsonObject body) {
        String advertise = r.params.getOrDefault("advertiseID", "");
        switch (api) {
            case "advertising/banner/direct/reward":
                if ("POST".equals(r.method)) {
                    user.tickets += 1;
                }
                body.addProperty("rewardable", !"POST".equals(r.method));
                body.addProperty("reward", 1);
                return ok(body);
            case "advertising/rewardCPC":
                if ("GET".equals(r.method)) {
                    body.addProperty("cpcID", "cpc-" + Math.abs(r.params.getOrDefault("deviceADID", "").hashCode()));
                    body.addProperty("reward", 3);
                    body.addProperty("limitSeconds", 10);
                } else if ("POST".equals(r.method)) {
                    body.addProperty("clickID", "click-" + r.param("cpcID"));
                    body.addProperty("landingUrl", "https://ad.example/cpc/" + r.param("cpcID"));
                } else if (!r.params.getOrDefault("clickID", "").startsWith("click-")) {
                    return error(400, "invalid_click", "unknown clickID");
                } else {
                    user.tickets += 3;
                }
                return ok(body);
            case "advertising/offerwalls":
            case "advertising/offerwalls/blockMain": {
                JsonArray items = new JsonArray();
                JsonObject item = new JsonObject();
                item.addProperty("advertiseID", "ofw-1");
                item.addProperty("title", "Install and open");
                item.addProperty("reward", 5);
                items.add(item);
                body.add("responseItems", items);
                return ok(body);
            }
            case "advertising/offerwalls/available":
                body.addProperty("totalAvailableReward", 5);
                return ok(body);
            case "advertising/offerwall/impression":
                body.addProperty("advertiseID", advertise);
                body.addProperty("impressionID", "imp-" + advertise);
                body.addProperty("journeyState", 1);
                return ok(body);
            case "advertising/offerwall/click":
                if (!("imp-" + advertise).equals(r.param("impressionID"))) {
                    return error(400, "invalid_impression", "unknown impressionID");
                }
                body.addProperty("clickID", "click-" + advertise);
                body.addProperty("landingUrl", "https://ad.example/ofw/" + advertise);
                return ok(body);
            case "advertising/offerwall/conversion":
                if (!("click-" + advertise).equals(r.param("clickID"))) {
                    return error(400, "invalid_click", "unknown clickID");
                }
                user.tickets += 5;
                return ok(body);
            case "advertising/offerwall/close":
                return ok(body);
            default:
                return error(404, "not_found", "no api " + api);
        }
    }
}
