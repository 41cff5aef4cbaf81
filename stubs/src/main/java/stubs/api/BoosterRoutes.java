/*
 * Stand-in for the ad platform's account servers that the shared SDK libraries call (part 9):
 * device sessions (com.zenvitec.lib.apiclient SessionServiceApi, POST .../api/v3/devices), unit
 * settings (UnitServiceApi, GET .../api/units/{id}), the benefit hub's entry points
 * (com.zenvitec.entrypoint EntryPointApi, GET .../api/v3/entry-points), feature flags
 * (com.zenvitec.featureflag FeatureFlagApi, GET .../featureflag/eval/{key}), auth tokens (com.zenvitec.auth AuthServiceApi,
 * POST .../v1/auth) and the cash button's credentials and point exchange (BuzzCashButtonApi under
 * /api/exchange-point/cash-button/). Devices, tokens, units and exchanges are kept in memory and
 * every answer is computed from the request.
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

    public int deviceCount() {
        return devices.size();
    }

    public boolean exchanged(String transactionId) {
        return exchanges.containsKey(transactionId);
    }

    @Override
    public Answer answer(Request request) {
        String path = request.path;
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

    private static String string(JsonObject json, String name) {
        return json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : null;
    }

    private static boolean empty(String value) {
        return value == null || value.isEmpty();
    }
}
