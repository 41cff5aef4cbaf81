/*
 * Stand-in of the point home SDK's servers (account, application, content hosts), which can't be
 * had here. The SDK's Envelope sends every host to <adhours.server.url>/pointhome/<host>/...; this
 * keeps each service's accounts (unique ID -> account ID and access token) and cash in memory and
 * answers in the form the SDK's response classes parse. The point home web page itself is a plain
 * page under /pointhome/web/.
 */
package stubs.api;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class PointHomeRoutes {
    /** Accounts by "serviceID:uniqueID". */
    private final Map<String, Account> accounts = new ConcurrentHashMap<>();
    /** Accounts by access token. */
    private final Map<String, Account> tokens = new ConcurrentHashMap<>();
    private final String baseUrl;

    static final class Account {
        final String serviceId;
        final String uniqueId;
        final String accountId;
        String token;
        int cash;
        boolean agreed;

        Account(String serviceId, String uniqueId) {
            this.serviceId = serviceId;
            this.uniqueId = uniqueId;
            this.accountId = "ph-" + Math.abs((serviceId + ":" + uniqueId).hashCode());
        }
    }

    private PointHomeRoutes(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public static PointHomeRoutes register(ApiServer server) {
        PointHomeRoutes routes = new PointHomeRoutes(server.url());
        server.route("/pointhome/account/", routes::account);
        server.route("/pointhome/application/", routes::application);
        server.route("/pointhome/content/", routes::content);
        server.route("/pointhome/web/", r -> Answer.html("<html><head><title>Point Home</title></head><body><h1>Point Home</h1><p>"
                + r.path.substring("/pointhome/web".length()) + "</p></body></html>"));
        return routes;
    }

    /** Adds cash to an account (what the service's missions would do). */
    public void addCash(String serviceId, String uniqueId, int amount) {
        accounts.computeIfAbsent(serviceId + ":" + uniqueId, k -> new Account(serviceId, uniqueId)).cash += amount;
    }

    /** The service ID that a "basic base64(appID:appSecret)" header names, or null. */
    private static String basicService(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.toLowerCase().startsWith("basic ")) {
            return null;
        }
        String pair = new String(Base64.getDecoder().decode(auth.substring(6).trim()), StandardCharsets.UTF_8);
        int colon = pair.indexOf(':');
        return colon <= 0 || colon == pair.length() - 1 ? null : pair.substring(0, colon);
    }

    private Account bearer(Request r) {
        String auth = r.header("Authorization");
        if (auth == null || !auth.toLowerCase().startsWith("bearer ")) {
            return null;
        }
        return tokens.get(auth.substring(7).trim());
    }

    private static Answer unauthenticated() {
        return Answer.status(401, "{\"code\":\"unauthenticated\",\"message\":\"authorization is missing or unknown\"}");
    }

    private JsonObject tokenBody(Account account) {
        JsonObject body = new JsonObject();
        body.addProperty("accountID", account.accountId);
        body.addProperty("token", account.token);
        body.addProperty("isGuest", !account.agreed);
        body.addProperty("success", true);
        return body;
    }

    private Account signIn(String serviceId, String uniqueId) {
        Account account = accounts.computeIfAbsent(serviceId + ":" + uniqueId, k -> new Account(serviceId, uniqueId));
        if (account.token != null) {
            tokens.remove(account.token);
        }
        account.token = UUID.randomUUID().toString();
        tokens.put(account.token, account);
        return account;
    }

    private Answer account(Request r) throws Exception {
        String path = r.path.substring("/pointhome/account".length());
        switch (path) {
            case "/signin": {
                String service = basicService(r);
                if (service == null) {
                    return unauthenticated();
                }
                String uniqueId = r.params.getOrDefault("uniqueID", "");
                if (uniqueId.isEmpty()) {
                    return Answer.status(400, "{\"code\":\"invalid_param\",\"message\":\"uniqueID is required\"}");
                }
                return Answer.json(tokenBody(signIn(service, uniqueId)).toString());
            }
            case "/signup": {
                Account account = bearer(r);
                if (account == null) {
                    return unauthenticated();
                }
                account.agreed = true;
                return Answer.json(tokenBody(signIn(account.serviceId, account.uniqueId)).toString());
            }
            case "/agreement": {
                String key = r.params.getOrDefault("appID", "") + ":" + r.params.getOrDefault("uniqueID", "");
                accounts.computeIfAbsent(key, k -> new Account(r.params.get("appID"), r.params.get("uniqueID"))).agreed = true;
                return Answer.json("{}");
            }
            case "/account/token/encrypt": {
                String uniqueId = r.params.getOrDefault("uniqueID", "");
                if (uniqueId.isEmpty()) {
                    return Answer.status(400, "{\"code\":\"invalid_param\",\"message\":\"uniqueID is required\"}");
                }
                byte[] digest = MessageDigest.getInstance("SHA-256")
                        .digest((uniqueId + ":" + r.params.getOrDefault("accessToken", "")).getBytes(StandardCharsets.UTF_8));
                JsonObject body = new JsonObject();
                body.addProperty("token", Base64.getUrlEncoder().withoutPadding().encodeToString(digest));
                return Answer.json(body.toString());
            }
            case "/withdraw": {
                Account account = bearer(r);
                if (account == null) {
                    return Answer.status(499, "{\"code\":\"need_login\",\"message\":\"sign in first\"}");
                }
                tokens.remove(account.token);
                accounts.remove(account.serviceId + ":" + account.uniqueId);
                return Answer.json("{}");
            }
            case "/info": {
                Account account = bearer(r);
                if (account == null) {
                    return unauthenticated();
                }
                JsonObject body = new JsonObject();
                body.add("signinResult", tokenBody(account));
                body.addProperty("accountID", account.accountId);
                body.addProperty("cash", account.cash);
                body.addProperty("resource", r.params.getOrDefault("resource", ""));
                return Answer.json(body.toString());
            }
            default:
                return Answer.status(404, "{\"code\":\"not_found\",\"message\":\"" + path + "\"}");
        }
    }

    private Answer application(Request r) {
        String service = basicService(r);
        if (service == null) {
            return unauthenticated();
        }
        String path = r.path.substring("/pointhome/application".length());
        if (path.equals("/initialize")) {
            return Answer.json("{}");
        }
        if (!path.equals("/settings")) {
            return Answer.status(404, "{\"code\":\"not_found\",\"message\":\"" + path + "\"}");
        }
        JsonObject app = new JsonObject();
        app.addProperty("name", service);
        app.addProperty("vendor", "stub");
        app.addProperty("storeUrl", baseUrl + "/pointhome/web/store/" + service);
        JsonObject openPage = new JsonObject();
        openPage.addProperty("pointhome", baseUrl + "/pointhome/web/" + service);
        openPage.addProperty("roulette", baseUrl + "/pointhome/web/" + service + "/roulette");
        JsonObject body = new JsonObject();
        body.add("app", app);
        body.add("openPage", openPage);
        body.addProperty("isChanneling", false);
        return Answer.json(body.toString());
    }

    private Answer content(Request r) {
        String path = r.path.substring("/pointhome/content".length());
        Account account;
        if (path.equals("/button")) {
            account = bearer(r);
            if (account == null) {
                return unauthenticated();
            }
        } else if (path.equals("/button/basic")) {
            String service = basicService(r);
            if (service == null) {
                return unauthenticated();
            }
            account = null;
        } else {
            return Answer.status(404, "{\"code\":\"not_found\",\"message\":\"" + path + "\"}");
        }
        JsonObject body = new JsonObject();
        body.addProperty("cash", String.valueOf(account == null ? 0 : account.cash));
        body.addProperty("iconUrl", "");
        body.addProperty("color", account == null ? "#9E9E9E" : "#FFC107");
        body.addProperty("needAgeVerification", false);
        return Answer.json(body.toString());
    }
}
