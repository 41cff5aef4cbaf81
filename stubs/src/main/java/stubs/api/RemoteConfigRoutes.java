/*
 * Stand-in for Firebase Remote Config's server (a Google config service that can't be reached
 * here): POST /v1/projects/<project>/namespaces/firebase:fetch answers the template's parameters
 * as {"entries": {...}, "state": "UPDATE"}, or "NO_TEMPLATE" while the template is empty.
 */
package stubs.api;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RemoteConfigRoutes {
    /** The project's template: parameter name to value, as its console holds them. */
    public final Map<String, String> template = new ConcurrentHashMap<>();

    static RemoteConfigRoutes register(ApiServer server) {
        RemoteConfigRoutes routes = new RemoteConfigRoutes();
        server.route("/v1/projects/", routes::fetch);
        return routes;
    }

    private Answer fetch(Request r) {
        if (!r.path.endsWith("/namespaces/firebase:fetch")) {
            return Answer.status(404, "");
        }
        JsonObject entries = new JsonObject();
        template.forEach(entries::addProperty);
        JsonObject body = new JsonObject();
        body.add("entries", entries);
        body.addProperty("state", template.isEmpty() ? "NO_TEMPLATE" : "UPDATE");
        return Answer.json(body.toString());
    }
}
