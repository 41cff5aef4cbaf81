/*
 * Stand-in for the SDKs' BI event server: buzzbenefit/events/{appId} takes a batch of tracked
 * events (com.zenvitec.buzzlib.insight.presentation.EventTracker). A batch is kept when its
 * app_id names the app of the path and it holds a version and an events array; the events are
 * kept per app, in order.
 */
package stubs.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BIEventRoutes implements Route {
    public static final String EVENTS = "/buzzbenefit/events/";

    private final Map<String, List<JsonObject>> eventsByApp = new LinkedHashMap<>();

    public static BIEventRoutes register(ApiServer server) {
        BIEventRoutes routes = new BIEventRoutes();
        server.route(EVENTS, routes);
        return routes;
    }

    /** The events received for the app, in order. */
    public synchronized List<JsonObject> events(String appId) {
        List<JsonObject> events = eventsByApp.get(appId);
        return events == null ? new ArrayList<>() : new ArrayList<>(events);
    }

    @Override
    public synchronized Answer answer(Request request) {
        if (!"POST".equals(request.method)) {
            return Answer.status(405, "{\"message\":\"POST only\"}");
        }
        String appId = request.path.substring(EVENTS.length());
        JsonObject body = request.json();
        if (appId.isEmpty() || !body.has("app_id") || !appId.equals(body.get("app_id").getAsString())
                || !body.has("version") || !body.has("events") || !body.get("events").isJsonArray()) {
            return Answer.status(400, "{\"message\":\"app_id, version and events are required\"}");
        }
        List<JsonObject> kept = eventsByApp.computeIfAbsent(appId, k -> new ArrayList<>());
        for (JsonElement event : body.getAsJsonArray("events")) {
            if (event.isJsonObject()) {
                kept.add(event.getAsJsonObject());
            }
        }
        return Answer.json("{}");
    }
}
