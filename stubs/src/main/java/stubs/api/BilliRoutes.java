/*
 * Stand-in for the app's own API (BilliUrl.BASE_URL: api.example), written from the
 * client code that calls it (BilliClient / RequestSender and the Retrofit services). It keeps
 * users, login tokens, SMS codes, captchas, points and settings in memory and computes each
 * answer from the request. Failures are answered as the client parses them: HTTP 200 with
 * {"error": {"code": N, "message": "..."}}; code 701 hands a new login token in the message,
 * code 700 says the token is invalid, 126/127 ask for a captcha (the message is its URL).
 */
package stubs.api;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class BilliRoutes {
    /** Wrong e-mail or password. */
    public static final int WRONG_CREDENTIALS = 110;
    public static final int EMAIL_IN_USE = 102;
    public static final int NICKNAME_IN_USE = 103;
    public static final int NO_SUCH_EMAIL = 104;
    public static final int BAD_PHONE = 120;
    public static final int WRONG_SMS_CODE = 121;
    public static final int PHONE_NOT_VERIFIED = 122;
    public static final int WRONG_CAPTCHA = 126;
    public static final int NEED_CAPTCHA = 127;
    public static final int INVALID_TOKEN = 700;
    public static final int NEW_TOKEN = 701;
    /** Failed logins of one user name after which a captcha is asked for. */
    public static final int CAPTCHA_AFTER = 3;

    /** A user account as the server keeps it. */
    public static final class User {
        public final String id;
        public final String email;
        public String password;
        public String nickname;
        public String age = "";
        public String sex = "";
        public String address = "";
        public String phone = "";
        public String interests = "";
        public String androidId = "";
        /** Where the last sign-in came from, "latitude,longitude" as the app sent it; empty if it sent none. */
        public String location = "";
        public int points;
        /** The points credited to (or, negative, spent by) the user: date, what, amount. */
        public final java.util.List<String[]> history = new java.util.concurrent.CopyOnWriteArrayList<>();

        User(String id, String email, String password, String nickname) {
            this.id = id;
            this.email = email;
            this.password = password;
            this.nickname = nickname;
        }

        JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("name", email);
            o.addProperty("nickname", nickname);
            o.addProperty("interests", interests);
            o.addProperty("sex", sex);
            o.addProperty("age", age);
            o.addProperty("address", address);
            o.addProperty("point", points);
            return o;
        }

        void record(String what, int amount) {
            history.add(new String[] {java.time.LocalDate.now().toString(), what, Integer.toString(amount)});
        }
    }

    final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    final Map<String, User> usersByEmail = new ConcurrentHashMap<>();
    final Map<String, User> usersByToken = new ConcurrentHashMap<>();
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Boolean> verifiedPhones = new ConcurrentHashMap<>();
    private final Map<String, Integer> failedLogins = new ConcurrentHashMap<>();
    private final Map<String, String> captchaAnswers = new ConcurrentHashMap<>();
    /** Settings that app_config answers with; tests and the start may change them. */
    public final Map<String, Object> settings = new ConcurrentHashMap<>();
    /** The notice that app_init_data hands out ("0": none). */
    public final Map<String, String> notice = new ConcurrentHashMap<>();
    /** Signatures that the integrity check refuses (a tampered build). */
    public final java.util.Set<String> refusedSignatures = ConcurrentHashMap.newKeySet();
    /** Event types after which the app review dialog is offered. */
    public final java.util.Set<String> reviewEvents = ConcurrentHashMap.newKeySet();
    /** Coupons issued to each user id; their count is the coupon status. */
    final Map<String, java.util.List<JsonObject>> coupons = new ConcurrentHashMap<>();
    private BilliStoreRoutes store;
    private int nextId = 1000;

    private BilliRoutes(ApiServer server) {
        this.server = server;
        settings.put("invite_reward", 500);
        settings.put("maintenance_title", "");
        settings.put("maintenance_contents", "");
        settings.put("pop_enabled", true);
        notice.put("notice_id", "0");
        notice.put("notice_title", "");
        notice.put("notice_url", "");
    }

    static void register(ApiServer server) {
        BilliRoutes routes = new BilliRoutes(server);
        server.billi = routes;
        server.route("/support/app_config/", routes::appConfig);
        server.route("/support/lockscreen_config/", r -> Answer.json("{\"request_interval\":21600,\"offerwall_order\":\"\"}"));
        server.route("/support/mobile/", r -> Answer.html("<html><body><h1>" + r.path + "</h1></body></html>"));
        server.route("/user/validate/", routes::validate);
        server.route("/user/login/", routes::login);
        server.route("/user/login_validate/", routes::loginValidate);
        server.route("/user/signup/v2/", routes::signUp);
        server.route("/user/update_device/", routes::updateDevice);
        server.route("/user/ping/", r -> Answer.json("{}"));
        server.route("/user/password/find/", routes::findPassword);
        server.route("/sms_auth/signup/send/", routes::sendSmsCode);
        server.route("/sms_auth/signup/auth/", routes::checkSmsCode);
        server.route("/stub/captcha/", routes::captchaImage);
        server.route("/billi_api/integrity_check", routes::integrityCheck);
        server.route("/support/app_init_data/", routes::appInitData);
        server.route("/support/app_review_dialog/", routes::appReviewDialog);
        server.route("/store/coupon/check_updated/", routes::couponCheckUpdated);
        server.route("/tracking/event/", routes::trackEvents);
        server.route("/weather/", routes::weather);
        server.route("/customer/", routes::inquiry);
        routes.store = BilliStoreRoutes.register(server, routes);
    }

    /** Points, the store, purchases, coupons and the account screens. */
    public BilliStoreRoutes store() {
        return store;
    }

    /** The last SMS code sent to a phone: what the user would read on the phone. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The answer of the captcha behind a captcha URL: what the user would read in the image. */
    public String captchaAnswer(String captchaUrl) {
        return captchaAnswers.get(captchaUrl.substring(captchaUrl.lastIndexOf('/') + 1));
    }

    /** Adds an account as sign-up would, for tests and the start that begin with a signed-up user. */
    public synchronized User addUser(String email, String password, String nickname) {
        User user = new User(Integer.toString(nextId++), email, password, nickname);
        usersByEmail.put(email, user);
        return user;
    }

    /** Credits points to the user with this id (a lock-screen reward's postback) and lists them in the user's history. */
    public void credit(String userId, String what, int amount) {
        for (User u : usersByEmail.values()) {
            if (u.id.equals(userId) && amount > 0) {
                synchronized (u) {
                    u.points += amount;
                }
                u.record(what, amount);
            }
        }
    }

    /** Signs a user in as /user/login/ would, for tests and the start: the login token. */
    public String signIn(User user) {
        return newToken(user);
    }

    /** Inquiries sent from the support pages: user id, topic and message. */
    public final java.util.List<String[]> inquiries = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The events that /tracking/event/ received, in order. */
    public final java.util.List<JsonObject> trackedEvents = new java.util.concurrent.CopyOnWriteArrayList<>();

    public User user(String email) {
        return usersByEmail.get(email);
    }

    static Answer error(int code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("message", message);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Answer.json(body.toString());
    }

    private Answer userAnswer(User user, String token) {
        JsonObject json = user.json();
        if (token != null) {
            json.addProperty("login_token", token);
        }
        JsonObject body = new JsonObject();
        body.add("user", json);
        return Answer.json(body.toString());
    }

    private String newToken(User user) {
        String token = UUID.randomUUID().toString();
        usersByToken.put(token, user);
        return token;
    }

    /** The user that a request speaks for: by its login token, else null. */
    User loggedIn(Request r) {
        String token = r.header("X-LOGIN-TOKEN");
        return token == null ? null : usersByToken.get(token);
    }

    private Answer appConfig(Request r) {
        JsonObject body = new JsonObject();
        body.addProperty("invalid_device", false);
        for (Map.Entry<String, Object> e : settings.entrySet()) {
            Object v = e.getValue();
            if (v instanceof Number) {
                body.addProperty(e.getKey(), (Number) v);
            } else if (v instanceof Boolean) {
                body.addProperty(e.getKey(), (Boolean) v);
            } else {
                body.addProperty(e.getKey(), String.valueOf(v));
            }
        }
        return Answer.json(body.toString());
    }

    /** One endpoint for three checks: e-mail in use, nickname in use, the account of a device. */
    private Answer validate(Request r) {
        String email = r.param("email");
        String nickname = r.param("nickname");
        if (email != null) {
            return usersByEmail.containsKey(email) ? error(EMAIL_IN_USE, "This e-mail is already in use.") : Answer.json("{}");
        }
        if (nickname != null) {
            return nicknameInUse(nickname) ? error(NICKNAME_IN_USE, "This nickname is already in use.") : Answer.json("{}");
        }
        String androidId = r.param("android_id");
        JsonObject body = new JsonObject();
        body.addProperty("username", "");
        body.addProperty("user_type", "");
        for (User u : usersByEmail.values()) {
            if (androidId != null && !androidId.isEmpty() && androidId.equals(u.androidId)) {
                body.addProperty("username", u.email);
                body.addProperty("user_type", "email");
            }
        }
        return Answer.json(body.toString());
    }

    /** A captcha is asked for once CAPTCHA_AFTER logins of a name failed; null when it passes. */
    private Answer captcha(String name, String answer) {
        if (failedLogins.getOrDefault(name, 0) < CAPTCHA_AFTER) {
            return null;
        }
        String expected = captchaAnswers.remove(name);
        if (answer == null || answer.isEmpty()) {
            return error(NEED_CAPTCHA, newCaptcha(name));
        }
        if (expected == null || !expected.equals(answer)) {
            return error(WRONG_CAPTCHA, newCaptcha(name));
        }
        return null;
    }

    private String newCaptcha(String name) {
        String id = UUID.randomUUID().toString();
        String answer = Integer.toString(1000 + random.nextInt(9000));
        captchaAnswers.put(id, answer);
        captchaAnswers.put(name, answer);
        return server.url() + "/stub/captcha/" + id;
    }

    /** 3x5 dot patterns of the digits 0-9, a row of three bits per line. */
    private static final int[][] DIGITS = {
            {7, 5, 5, 5, 7}, {2, 6, 2, 2, 7}, {7, 1, 7, 4, 7}, {7, 1, 7, 1, 7}, {5, 5, 7, 1, 1},
            {7, 4, 7, 1, 7}, {7, 4, 7, 5, 7}, {7, 1, 1, 1, 1}, {7, 5, 7, 5, 7}, {7, 5, 7, 1, 7}};

    /** The captcha as a PNG: its digits drawn dark on light, as the captcha dialog shows them. */
    private Answer captchaImage(Request r) throws java.io.IOException {
        String answer = captchaAnswers.get(r.path.substring(r.path.lastIndexOf('/') + 1));
        if (answer == null) {
            return Answer.status(404, "");
        }
        int scale = 8;
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(
                (answer.length() * 4 + 1) * scale, 7 * scale, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                image.setRGB(x, y, 0xF2F2F2);
            }
        }
        for (int i = 0; i < answer.length(); i++) {
            int[] rows = DIGITS[answer.charAt(i) - '0'];
            for (int row = 0; row < 5; row++) {
                for (int col = 0; col < 3; col++) {
                    if ((rows[row] >> (2 - col) & 1) == 0) {
                        continue;
                    }
                    for (int dx = 0; dx < scale; dx++) {
                        for (int dy = 0; dy < scale; dy++) {
                            image.setRGB(((i * 4 + 1 + col) * scale) + dx, ((row + 1) * scale) + dy, 0x202020);
                        }
                    }
                }
            }
        }
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(image, "png", png);
        return Answer.png(png.toByteArray());
    }

    private Answer login(Request r) {
        String name = r.param("username");
        Answer captcha = captcha(name, r.param("captcha_answer"));
        if (captcha != null) {
            return captcha;
        }
        User user = name == null ? null : usersByEmail.get(name);
        if (user == null || !user.password.equals(r.param("password"))) {
            int failed = failedLogins.merge(String.valueOf(name), 1, Integer::sum);
            if (failed >= CAPTCHA_AFTER) {
                return error(NEED_CAPTCHA, newCaptcha(name));
            }
            return error(WRONG_CREDENTIALS, "The e-mail or password is wrong.");
        }
        failedLogins.remove(name);
        if (r.param("geo_lat") != null) {
            user.location = r.param("geo_lat") + "," + r.param("geo_lon");
        }
        return userAnswer(user, newToken(user));
    }

    /**
     * With a valid token: the user. With none but the stored e-mail and password: code 701 and a
     * new token, which the client saves before it sends the request again.
     */
    private Answer loginValidate(Request r) {
        String token = r.header("X-LOGIN-TOKEN");
        if (token != null) {
            User user = usersByToken.get(token);
            return user == null ? error(INVALID_TOKEN, "Please sign in again.") : userAnswer(user, null);
        }
        User user = usersByEmail.get(String.valueOf(r.param("username")));
        if (user == null || !user.password.equals(r.param("password"))) {
            return error(WRONG_CREDENTIALS, "The e-mail or password is wrong.");
        }
        return error(NEW_TOKEN, newToken(user));
    }

    private Answer signUp(Request r) {
        String email = r.param("email");
        String nickname = r.param("nickname");
        String phone = r.param("phone");
        if (email == null || email.isEmpty() || r.param("password") == null || r.param("password").isEmpty()) {
            return error(WRONG_CREDENTIALS, "The e-mail and password are required.");
        }
        if (usersByEmail.containsKey(email)) {
            return error(EMAIL_IN_USE, "This e-mail is already in use.");
        }
        if (nickname != null && nicknameInUse(nickname)) {
            return error(NICKNAME_IN_USE, "This nickname is already in use.");
        }
        if (phone == null || !verifiedPhones.containsKey(phone)) {
            return error(PHONE_NOT_VERIFIED, "Please verify your phone number.");
        }
        User user = addUser(email, r.param("password"), nickname == null ? "" : nickname);
        user.age = value(r.param("age"));
        user.sex = value(r.param("sex"));
        user.address = value(r.param("address"));
        user.phone = phone;
        user.interests = value(r.param("interests"));
        user.androidId = value(r.param("android_id"));
        String recommender = r.param("recommender_nickname");
        if (recommender != null) {
            for (User u : usersByEmail.values()) {
                if (u != user && u.nickname.equalsIgnoreCase(recommender)) {
                    u.points += ((Number) settings.get("invite_reward")).intValue();
                }
            }
        }
        verifiedPhones.remove(phone);
        return userAnswer(user, newToken(user));
    }

    private boolean nicknameInUse(String nickname) {
        for (User u : usersByEmail.values()) {
            if (u.nickname.equalsIgnoreCase(nickname)) {
                return true;
            }
        }
        return false;
    }

    private static String value(String v) {
        return v == null || "null".equals(v) ? "" : v;
    }

    private Answer updateDevice(Request r) {
        User user = loggedIn(r);
        if (user == null && r.param("username") != null) {
            return loginValidate(r);
        }
        if (user != null && r.param("android_id") != null) {
            user.androidId = r.param("android_id");
        }
        return Answer.json("{}");
    }

    private Answer findPassword(Request r) {
        String email = r.param("email");
        Answer captcha = captcha("find:" + email, r.param("captcha_answer"));
        if (captcha != null) {
            return captcha;
        }
        if (email == null || !usersByEmail.containsKey(email)) {
            failedLogins.merge("find:" + email, 1, Integer::sum);
            return error(NO_SUCH_EMAIL, "No account uses this e-mail.");
        }
        return Answer.json("{}");
    }

    private Answer sendSmsCode(Request r) {
        String phone = r.param("phone");
        if (phone == null || !phone.matches("01[0-9]{8,9}")) {
            return error(BAD_PHONE, "Please check the phone number.");
        }
        smsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
        return Answer.json("{}");
    }

    private Answer checkSmsCode(Request r) {
        String phone = r.param("phone");
        String code = smsCodes.get(String.valueOf(phone));
        if (code == null || !code.equals(r.param("auth_code"))) {
            return error(WRONG_SMS_CODE, "The code is wrong.");
        }
        verifiedPhones.put(phone, true);
        return Answer.json("{}");
    }

    /** A signing-certificate hash passes unless it is empty, not hex, or refused. */
    private Answer integrityCheck(Request r) {
        String signature = value(r.param("signature"));
        JsonObject body = new JsonObject();
        if (!signature.matches("[0-9A-Fa-f:]+")) {
            JsonObject error = new JsonObject();
            error.addProperty("message", "No signature.");
            error.addProperty("code", 400);
            error.addProperty("type", "invalid_request");
            body.add("error", error);
        } else {
            body.addProperty("result", !refusedSignatures.contains(signature.toLowerCase()));
        }
        return Answer.json(body.toString());
    }

    private Answer appInitData(Request r) {
        JsonObject body = new JsonObject();
        notice.forEach(body::addProperty);
        return Answer.json(body.toString());
    }

    private Answer appReviewDialog(Request r) {
        if (!reviewEvents.contains(value(r.param("event_type")))) {
            return error(404, "No review dialog for this event.");
        }
        JsonObject ok = new JsonObject();
        ok.addProperty("text", "Review");
        ok.addProperty("link", "market://details?id=com.zenvitec.adhours");
        JsonObject cancel = new JsonObject();
        cancel.addProperty("text", "Later");
        cancel.addProperty("link", "");
        JsonObject body = new JsonObject();
        body.addProperty("title", "Do you like the app?");
        body.addProperty("description", "Please leave a review.");
        body.add("ok_button", ok);
        body.add("cancel_button", cancel);
        return Answer.json(body.toString());
    }

    /** The coupon status is the number of coupons the user holds; updated_count, how many are new. */
    private Answer couponCheckUpdated(Request r) {
        User user = loggedIn(r);
        if (user == null) {
            return error(INVALID_TOKEN, "Please sign in again.");
        }
        int count = coupons.getOrDefault(user.id, java.util.List.of()).size();
        int known = 0;
        try {
            known = Integer.parseInt(value(r.param("coupon_status")));
        } catch (NumberFormatException e) {
            known = 0;
        }
        JsonObject body = new JsonObject();
        body.addProperty("latest_coupon_status", Integer.toString(count));
        body.addProperty("updated_count", Math.max(0, count - known));
        return Answer.json(body.toString());
    }

    /** A batch of tracked events: kept when it names its app, version and events. */
    private Answer trackEvents(Request r) {
        JsonObject body = r.json();
        JsonObject answer = new JsonObject();
        if (!body.has("app_id") || !body.has("version") || !body.has("events") || !body.get("events").isJsonArray()) {
            answer.addProperty("result", "Fail");
            answer.addProperty("errorType", "invalid_request");
            answer.addProperty("errorMessage", "app_id, version and events are required");
            return Answer.json(answer.toString());
        }
        body.getAsJsonArray("events").forEach(e -> {
            if (e.isJsonObject()) {
                trackedEvents.add(e.getAsJsonObject());
            }
        });
        answer.addProperty("result", "Success");
        return Answer.json(answer.toString());
    }

    private static final String[] SKIES = {"clear", "partly_cloudy", "mostly_cloudy", "cloudy", "rain", "snow", "rain_or_snow"};

    /** The sky and temperature of an area at an hour: the same area and hour always give the same. */
    private static JsonObject sky(String area, java.time.LocalDateTime at) {
        int seed = Math.abs((area + at.toLocalDate() + at.getHour() / 3).hashCode());
        int month = at.getMonthValue();
        int base = month <= 2 || month == 12 ? 0 : month <= 5 || month >= 10 ? 14 : 26;
        JsonObject o = new JsonObject();
        o.addProperty("wfCode", SKIES[seed % (base == 0 ? SKIES.length : 5)]);
        o.addProperty("temp", Integer.toString(base + seed % 7 - 3));
        return o;
    }

    /**
     * The lock screen's weather: /weather/user/{userId}/ (the area of the user's address),
     * /weather/{areaId}/ (now), /weather/simple/{areaId}/ (now, the next hours and the next days).
     */
    private Answer weather(Request r) {
        String[] parts = r.path.split("/");
        boolean simple = parts.length > 2 && "simple".equals(parts[2]);
        String area;
        if (parts.length > 3 && "user".equals(parts[2])) {
            User user = null;
            for (User u : usersByEmail.values()) {
                if (u.id.equals(parts[3])) {
                    user = u;
                }
            }
            if (user == null) {
                return error(404, "Unknown user.");
            }
            area = user.address.isEmpty() ? "Seoul" : user.address.split(" ")[0];
        } else {
            area = parts.length > (simple ? 3 : 2) ? parts[simple ? 3 : 2] : "";
        }
        if (area.isEmpty()) {
            return error(404, "Unknown area.");
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        JsonObject live = sky(area, now);
        live.addProperty("area_id", area);
        JsonObject body = new JsonObject();
        body.add("live", live);
        if (simple) {
            com.google.gson.JsonArray hours = new com.google.gson.JsonArray();
            for (int h = 1; h <= 4; h++) {
                java.time.LocalDateTime at = now.plusHours(3L * h).withMinute(0);
                JsonObject o = sky(area, at);
                o.addProperty("forecast_datetime", at.format(java.time.format.DateTimeFormatter.ofPattern("yyyyMMddHHmm")));
                hours.add(o);
            }
            com.google.gson.JsonArray days = new com.google.gson.JsonArray();
            for (int d = 1; d <= 4; d++) {
                java.time.LocalDateTime at = now.plusDays(d).withHour(12);
                JsonObject o = sky(area, at);
                int t = Integer.parseInt(o.get("temp").getAsString());
                o.remove("temp");
                o.addProperty("tmx", Integer.toString(t + 4));
                o.addProperty("tmn", Integer.toString(t - 4));
                o.addProperty("tmEf", at.format(java.time.format.DateTimeFormatter.BASIC_ISO_DATE));
                days.add(o);
            }
            JsonObject forecast = new JsonObject();
            forecast.add("data", hours);
            JsonObject midterm = new JsonObject();
            midterm.add("data", days);
            body.add("forecast", forecast);
            body.add("midterm", midterm);
        }
        return Answer.json(body.toString());
    }

    /**
     * The support pages that the inquiry screen opens (/customer/{store,sms,coupon,cashout,point}
     * ?user_id=): a form for the topic; its POST keeps the inquiry.
     */
    private Answer inquiry(Request r) {
        String topic = r.path.substring("/customer/".length()).replace("/", "");
        String userId = value(r.param("user_id"));
        if (topic.isEmpty()) {
            topic = "general";
        }
        if ("POST".equals(r.method)) {
            String message = value(r.param("message"));
            if (message.isEmpty()) {
                return Answer.html("<html><body><p>Please write your question.</p></body></html>");
            }
            inquiries.add(new String[] {userId, topic, message});
            return Answer.html("<html><body><h1>Received</h1><p>We will answer inquiry #" + inquiries.size()
                    + " by e-mail.</p></body></html>");
        }
        return Answer.html("<html><body><h1>Inquiry: " + topic + "</h1>"
                + "<form method=\"post\" action=\"/customer/" + topic + "?user_id=" + userId + "\">"
                + "<textarea name=\"message\"></textarea><button type=\"submit\">Send</button></form></body></html>");
    }
}
