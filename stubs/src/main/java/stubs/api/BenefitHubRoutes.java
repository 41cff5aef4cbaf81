/*
 * Stand-in for the benefit hub's web server (the point hub, ServerDomain.POINTHUB_API): GET
 * buzzbenefit[/<route path>]?appId=&entryPoint=&popState=&... answers the hub's page for that
 * route. The page names the route and lists the parameters it was opened with, and its buttons
 * post the hub's actions (open a page in a new tab, open the pop, close the tab) to the app through
 * `zenvitecSdk.postMessage`, in the form the app parses ({"requestId", "name", "payload"}).
 * A request without the entryPoint parameter that every hub page carries (e.g. an API path that
 * no other route serves) stays 404.
 */
package stubs.api;

import java.util.Map;

public final class BenefitHubRoutes implements Route {
    public static final String HUB = "/buzzbenefit";

    public static BenefitHubRoutes register(ApiServer server) {
        BenefitHubRoutes routes = new BenefitHubRoutes();
        server.route(HUB, routes);
        return routes;
    }

    @Override
    public Answer answer(Request request) {
        String entryPoint = request.params.get("entryPoint");
        if (entryPoint == null || !"GET".equals(request.method)) {
            return Answer.status(404, "{\"result\":404,\"message\":\"no route\"}");
        }
        String route = request.path.substring(HUB.length());
        if (route.isEmpty()) {
            route = "/";
        }
        StringBuilder params = new StringBuilder();
        for (Map.Entry<String, String> e : request.params.entrySet()) {
            params.append("<li>").append(escape(e.getKey())).append(": ").append(escape(e.getValue())).append("</li>");
        }
        String next = HUB + (route.endsWith("/") ? route : route + "/") + "more?entryPoint=" + java.net.URLEncoder.encode(entryPoint, java.nio.charset.StandardCharsets.UTF_8);
        String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Benefit hub " + escape(route) + "</title>"
                + "<script>var n=0;function post(name,payload){n++;"
                + "window.zenvitecSdk.postMessage(JSON.stringify({requestId:String(n),name:name,payload:payload||{}}));}</script>"
                + "</head><body><h1 id=\"route\">" + escape(route) + "</h1><ul id=\"params\">" + params + "</ul>"
                + "<button id=\"openNewTab\" onclick=\"post('openNewTab',{url:location.origin+'" + escape(next) + "'})\">More</button>"
                + "<button id=\"openPop\" onclick=\"post('openPop')\">Pop</button>"
                + "<button id=\"closeTab\" onclick=\"post('closeTab')\">Close</button>"
                + "</body></html>";
        return Answer.html(page);
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }
}
