/*
 * Stand-in for the servers that the app and its SDKs call (the app's own API at api.example, and
 * the SDKs' ad, point, config, weather and news servers), none of which can
 * be had here. One HTTP process on 127.0.0.1: each server's routes are registered under a path
 * prefix, keep their state in memory and compute each answer from the request.
 */
package stubs.api;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

public final class ApiServer {
    private final HttpServer server;
    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    BilliRoutes billi;
    BuzzScreenRoutes buzzScreen;
    BoosterRoutes booster;
    CashBlockRoutes cashBlock;
    RemoteConfigRoutes remoteConfig;

    private ApiServer(HttpServer server) {
        this.server = server;
    }

    /** Starts the server on 127.0.0.1 (port 0: a free one) with the routes of every server. */
    public static ApiServer start(int port) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ApiServer api = new ApiServer(http);
        http.createContext("/", exchange -> {
            Request request = new Request(exchange);
            Answer answer;
            try {
                Route route = api.find(request.path);
                answer = route == null ? Answer.status(404, "{\"result\":404,\"message\":\"no route\"}")
                        : route.answer(request);
            } catch (Exception e) {
                answer = Answer.status(500, "{\"result\":500,\"message\":\"" + e + "\"}");
            }
            byte[] body = answer.bytes;
            exchange.getResponseHeaders().set("Content-Type", answer.contentType);
            exchange.sendResponseHeaders(answer.status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api");
            t.setDaemon(true);
            return t;
        }));
        http.start();
        BilliRoutes.register(api);
        api.buzzScreen = BuzzScreenRoutes.register(api);
        BuzzAdRoutes.register(api);
        api.booster = BoosterRoutes.register(api);
        PointHomeRoutes.register(api);
        WeatherRoutes.register(api);
        BenefitHubRoutes.register(api);
        BIEventRoutes.register(api);
        PopRoutes.register(api);
        api.cashBlock = CashBlockRoutes.register(api);
        api.remoteConfig = RemoteConfigRoutes.register(api);
        return api;
    }

    /** The app's own API: its users, SMS codes, captchas and settings. */
    public BilliRoutes billi() {
        return billi;
    }

    /** The lock-screen SDK's servers: its devices and the points they received. */
    public BuzzScreenRoutes buzzScreen() {
        return buzzScreen;
    }

    /** The ad platform's account servers: the cash button's exchanges among them. */
    public BoosterRoutes booster() {
        return booster;
    }

    /** The cash block's servers: its apps, users, tickets and settings. */
    public CashBlockRoutes cashBlock() {
        return cashBlock;
    }

    /** Firebase Remote Config's server: the project's template. */
    public RemoteConfigRoutes remoteConfig() {
        return remoteConfig;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The base URL that the setting adhours.server.url takes: http://127.0.0.1:port */
    public String url() {
        return "http://127.0.0.1:" + port();
    }

    /** Serves every path that starts with prefix (the longest matching prefix wins). */
    public void route(String prefix, Route route) {
        routes.put(prefix, route);
    }

    public void stop() {
        server.stop(0);
    }

    private Route find(String path) {
        String best = null;
        for (String prefix : routes.keySet()) {
            if (path.startsWith(prefix) && (best == null || prefix.length() > best.length())) {
                best = prefix;
            }
        }
        return best == null ? null : routes.get(best);
    }
}
