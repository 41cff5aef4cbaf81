/*
 * Stand-in for the app's own API, continued (see BilliRoutes): points, the gift store, purchases,
 * coupons, SMS authentication before a purchase, and the user's account (info, password,
 * profile, address, deletion). Written from the client code that calls it; state in memory,
 * each answer computed from the request.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BilliStoreRoutes {
    public static final int NOT_ENOUGH_POINTS = 201;
    public static final int NO_SUCH_GOODS = 202;
    public static final int SMS_AUTH_REQUIRED = 209;
    public static final int WRONG_PASSWORD = 111;
    public static final int WEAK_PASSWORD = 112;

    /**
     * A gift of the store: brand category ref/id, goods id, name and price in points. A goods
     * that the partner sells on its own web page is bought there: the purchase answers with the
     * page's path (redirect_url) instead of a coupon.
     */
    public static final class Goods {
        final String categoryRef;
        final String categoryId;
        final String brand;
        final String goodsId;
        final String name;
        final int price;
        boolean soldOnTheWeb;

        Goods(String categoryRef, String categoryId, String brand, String goodsId, String name, int price) {
            this.categoryRef = categoryRef;
            this.categoryId = categoryId;
            this.brand = brand;
            this.goodsId = goodsId;
            this.name = name;
            this.price = price;
        }
    }

    private final BilliRoutes billi;
    private final ApiServer server;
    private final SecureRandom random = new SecureRandom();
    /** Store categories in order, each with its goods. */
    public final Map<String, List<Goods>> catalogue = new LinkedHashMap<>();
    /** The type of each category, which the store shows as its section's title. */
    public final Map<String, String> categoryTypes = new LinkedHashMap<>();
    private final Map<String, String> purchaseSmsCodes = new ConcurrentHashMap<>();
    /** User ids that passed SMS authentication for purchases. */
    public final java.util.Set<String> smsVerifiedUsers = ConcurrentHashMap.newKeySet();
    /** The payout account that each user id linked through the partner's login page. */
    public final Map<String, String> naverPayAccounts = new ConcurrentHashMap<>();
    private final Map<String, String> naverPayLinks = new ConcurrentHashMap<>();
    /** Districts of each province, as the address picker asks for them. */
    public final Map<String, String> districts = new ConcurrentHashMap<>();

    private BilliStoreRoutes(BilliRoutes billi) {
        this.billi = billi;
        this.server = billi.server;
        catalogue.put("cafe", new ArrayList<>(List.of(
                new Goods("cafe", "1", "Coffee House", "G1001", "Americano", 4100),
                new Goods("cafe", "1", "Coffee House", "G1002", "Cafe Latte", 4600),
                new Goods("cafe", "2", "Tea Room", "G1101", "Green Tea", 3800))));
        catalogue.put("mart", new ArrayList<>(List.of(
                new Goods("mart", "3", "Corner Store", "G2001", "Gift card 1,000", 1000),
                new Goods("mart", "3", "Corner Store", "G2002", "Gift card 5,000", 5000))));
        catalogue.put("mobile", new ArrayList<>(List.of(
                new Goods("mobile", "4", "Phone Shop", "G3001", "Data 1GB", 3300))));
        // The point conversion tile: the partner's pay points, the price its least conversion.
        catalogue.put("transfer", new ArrayList<>(List.of(
                new Goods("transfer", "5", "NaverPay points", "naver_pay_point", "NaverPay points", 1000))));
        goods("G3001").soldOnTheWeb = true;
        categoryTypes.put("cafe", "Cafe");
        categoryTypes.put("mart", "Convenience store");
        categoryTypes.put("mobile", "Mobile");
        categoryTypes.put("transfer", "Conversion");
        // Keyed by the province names that the app's picker sends (res/values/arrays_address.xml).
        districts.put("서울특별시", "강남구,종로구,마포구");
        districts.put("부산광역시", "해운대구,수영구");
        districts.put("대구광역시", "중구,수성구,달서구");
        districts.put("인천광역시", "남동구,부평구,연수구");
        districts.put("광주광역시", "동구,서구,북구");
        districts.put("대전광역시", "유성구,서구,중구");
        districts.put("울산광역시", "남구,중구,울주군");
        districts.put("세종특별자치시", "조치원읍,한솔동");
        districts.put("경기도", "수원시,성남시,고양시");
        districts.put("강원특별자치도", "춘천시,원주시,강릉시");
        districts.put("충청북도", "청주시,충주시,제천시");
        districts.put("충청남도", "천안시,아산시,공주시");
        districts.put("전북특별자치도", "전주시,군산시,익산시");
        districts.put("전라남도", "목포시,여수시,순천시");
        districts.put("경상북도", "포항시,경주시,안동시");
        districts.put("경상남도", "창원시,김해시,진주시");
        districts.put("제주특별자치도", "제주시,서귀포시");
    }

    static BilliStoreRoutes register(ApiServer server, BilliRoutes billi) {
        BilliStoreRoutes routes = new BilliStoreRoutes(billi);
        server.route("/reward/show/", routes::rewardShow);
        server.route("/reward/history/", routes::rewardHistory);
        server.route("/store/category/", routes::categories);
        server.route("/store/brand/", routes::brand);
        server.route("/store/old/send/", routes::buy);
        server.route("/store/old/storage/", routes::storage);
        server.route("/store/web/", routes::webPage);
        server.route("/sms_auth/purchase/send/", routes::purchaseSmsSend);
        server.route("/sms_auth/purchase/auth/", routes::purchaseSmsAuth);
        server.route("/user/info/", routes::userInfo);
        server.route("/user/password/change/", routes::changePassword);
        server.route("/user/password/find/my/", r -> routes.withUser(r, u -> Answer.json("{}")));
        server.route("/user/profile_change/", routes::profileChange);
        server.route("/user/delete/", routes::delete);
        server.route("/billi_api/address/", routes::address);
        server.route("/store/naverpay/validate_login", routes::naverPayValidate);
        server.route("/store/naverpay/login", routes::naverPayLogin);
        server.route("/store/naverpay/link/", routes::naverPayLink);
        server.route("/store/naverpay/convert", routes::naverPayConvert);
        return routes;
    }

    /** The last purchase SMS code sent to a phone. */
    public String purchaseSmsCode(String phone) {
        return purchaseSmsCodes.get(phone);
    }

    private Answer withUser(Request r, java.util.function.Function<BilliRoutes.User, Answer> then) {
        BilliRoutes.User user = billi.loggedIn(r);
        return user == null ? BilliRoutes.error(BilliRoutes.INVALID_TOKEN, "Please sign in again.") : then.apply(user);
    }

    private Goods goods(String goodsId) {
        for (List<Goods> list : catalogue.values()) {
            for (Goods g : list) {
                if (g.goodsId.equals(goodsId)) {
                    return g;
                }
            }
        }
        return null;
    }

    private static int expiring(BilliRoutes.User user) {
        return user.points / 10;
    }

    private Answer rewardShow(Request r) {
        return withUser(r, user -> {
            JsonObject body = new JsonObject();
            body.addProperty("remain_reward", Integer.toString(user.points));
            body.addProperty("expiring_points", expiring(user));
            return Answer.json(body.toString());
        });
    }

    /** The reward history page of the user whose login token it gets: each credit and spending, newest first. */
    private Answer rewardHistory(Request r) {
        BilliRoutes.User user = billi.loggedIn(r);
        if (user == null) {
            return Answer.html("<html><body><p>Please sign in again.</p></body></html>");
        }
        StringBuilder rows = new StringBuilder();
        for (String[] entry : user.history) {
            rows.insert(0, "<tr><td>" + entry[0] + "</td><td>" + entry[1] + "</td><td>" + entry[2] + "</td></tr>");
        }
        return Answer.html("<html><body><h1>Reward history</h1><p>" + user.points + " points</p><table>" + rows
                + "</table></body></html>");
    }

    /** "store_list" names the categories; each category's brands stand under its name. */
    private Answer categories(Request r) {
        JsonObject body = new JsonObject();
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<Goods>> e : catalogue.entrySet()) {
            list.add(e.getKey());
            JsonArray brands = new JsonArray();
            List<String> seen = new ArrayList<>();
            for (Goods g : e.getValue()) {
                if (seen.contains(g.categoryId)) {
                    continue;
                }
                seen.add(g.categoryId);
                JsonObject brand = new JsonObject();
                brand.addProperty("category_id", g.categoryId);
                brand.addProperty("category_type", categoryTypes.getOrDefault(e.getKey(), e.getKey()));
                brand.addProperty("category_ref", g.categoryRef);
                brand.addProperty("brand_name", g.brand);
                brand.addProperty("brand_image_url", "");
                brands.add(brand);
            }
            body.add(e.getKey(), brands);
        }
        body.add("store_list", list);
        return Answer.json(body.toString());
    }

    /** /store/brand/<ref>/<id>/: the goods of one brand. */
    private Answer brand(Request r) {
        String[] parts = r.path.split("/");
        String ref = parts.length > 3 ? parts[3] : "";
        String id = parts.length > 4 ? parts[4] : "";
        JsonArray data = new JsonArray();
        for (Goods g : catalogue.getOrDefault(ref, List.of())) {
            if (g.categoryId.equals(id)) {
                JsonObject gift = new JsonObject();
                gift.addProperty("goods_id", g.goodsId);
                gift.addProperty("goods_nm", g.name);
                gift.addProperty("goods_img", "");
                gift.addProperty("price", Integer.toString(g.price));
                gift.addProperty("total_price", Integer.toString(g.price));
                gift.addProperty("affiliate", g.brand);
                gift.addProperty("period_end", LocalDate.now().plusDays(30).toString());
                data.add(gift);
            }
        }
        JsonObject body = new JsonObject();
        body.add("data", data);
        body.addProperty("html_terms", "<p>" + ref + "</p>");
        return Answer.json(body.toString());
    }

    /**
     * A purchase: the goods must exist, the user must hold the points and must have passed SMS
     * authentication once (code 209 asks for it, with the message the dialog shows).
     */
    private Answer buy(Request r) {
        return withUser(r, user -> {
            Goods goods = goods(String.valueOf(r.param("goods_id")));
            if (goods == null) {
                return BilliRoutes.error(NO_SUCH_GOODS, "This gift is no longer sold.");
            }
            int using = goods.price;
            try {
                using = Math.max(goods.price, Integer.parseInt(String.valueOf(r.param("using_point"))));
            } catch (NumberFormatException e) {
                using = goods.price;
            }
            if (user.points < using) {
                return BilliRoutes.error(NOT_ENOUGH_POINTS, "Not enough points.");
            }
            if (!smsVerifiedUsers.contains(user.id)) {
                return BilliRoutes.error(SMS_AUTH_REQUIRED, "Please verify your phone before the first purchase.");
            }
            if (goods.soldOnTheWeb) {
                JsonObject body = new JsonObject();
                body.addProperty("redirect_url", "/store/web/" + goods.goodsId + "/?order="
                        + r.param("client_side_order_version"));
                return Answer.json(body.toString());
            }
            synchronized (user) {
                user.points -= using;
            }
            user.record(goods.name, -using);
            JsonObject coupon = new JsonObject();
            coupon.addProperty("prod_name", goods.name);
            coupon.addProperty("prod_img", "");
            coupon.addProperty("prod_cost", Integer.toString(using));
            coupon.addProperty("issued_date", LocalDate.now().toString());
            coupon.addProperty("status", "unused");
            coupon.addProperty("valid_date", LocalDate.now().plusDays(30).toString());
            coupon.addProperty("comp_logo", "");
            coupon.addProperty("comp_name", goods.brand);
            coupon.addProperty("pin_number", String.format("%012d", Math.abs(random.nextLong()) % 1_000_000_000_000L));
            coupon.addProperty("contact", "");
            coupon.addProperty("use_info", "Show the PIN at the counter.");
            coupon.addProperty("sub_pin_number", "");
            coupon.addProperty("coupon_logo", "");
            coupon.addProperty("barcode_enabled", true);
            coupon.addProperty("html_coupon", "");
            coupon.addProperty("has_detail", true);
            coupon.addProperty("alert_message", "");
            billi.coupons.computeIfAbsent(user.id, k -> new java.util.concurrent.CopyOnWriteArrayList<>()).add(coupon);
            JsonObject body = new JsonObject();
            body.addProperty("succeed_message", goods.name + " was sent to your coupon box.");
            return Answer.json(body.toString());
        });
    }

    /** /store/web/<goods id>/: the partner's order page of a goods sold on the web. */
    private Answer webPage(Request r) {
        String[] parts = r.path.split("/");
        Goods goods = goods(parts.length > 3 ? parts[3] : "");
        return goods == null ? Answer.status(404, "")
                : Answer.html("<html><body><h1>" + goods.name + "</h1></body></html>");
    }

    private Answer storage(Request r) {
        return withUser(r, user -> {
            JsonArray data = new JsonArray();
            for (JsonObject c : billi.coupons.getOrDefault(user.id, List.of())) {
                data.add(c);
            }
            JsonObject body = new JsonObject();
            body.add("data", data);
            return Answer.json(body.toString());
        });
    }

    private Answer purchaseSmsSend(Request r) {
        return withUser(r, user -> {
            String phone = r.param("phone");
            if (phone == null || !phone.matches("01[0-9]{8,9}")) {
                return BilliRoutes.error(BilliRoutes.BAD_PHONE, "Please check the phone number.");
            }
            purchaseSmsCodes.put(phone, String.format("%06d", random.nextInt(1_000_000)));
            JsonObject body = new JsonObject();
            body.addProperty("success", "The code was sent to " + phone + ".");
            return Answer.json(body.toString());
        });
    }

    private Answer purchaseSmsAuth(Request r) {
        return withUser(r, user -> {
            String code = purchaseSmsCodes.get(String.valueOf(r.param("phone")));
            if (code == null || !code.equals(r.param("auth_code"))) {
                return BilliRoutes.error(BilliRoutes.WRONG_SMS_CODE, "The code is wrong.");
            }
            smsVerifiedUsers.add(user.id);
            return Answer.json("{}");
        });
    }

    private Answer userInfo(Request r) {
        return withUser(r, user -> {
            JsonObject body = user.json();
            body.addProperty("country_code_calling", "82");
            body.addProperty("phone", user.phone);
            return Answer.json(body.toString());
        });
    }

    private Answer changePassword(Request r) {
        BilliRoutes.User user = billi.user(String.valueOf(r.param("username")));
        if (user == null || !user.password.equals(r.param("password"))) {
            return BilliRoutes.error(WRONG_PASSWORD, "The current password is wrong.");
        }
        String next = String.valueOf(r.param("new_password"));
        if (next.length() < 10) {
            return BilliRoutes.error(WEAK_PASSWORD, "The new password is too short.");
        }
        user.password = next;
        return Answer.json("{}");
    }

    private Answer profileChange(Request r) {
        return withUser(r, user -> {
            if (r.param("sex") != null) {
                user.sex = r.param("sex");
            }
            if (r.param("age") != null) {
                user.age = r.param("age");
            }
            if (r.param("address") != null) {
                user.address = r.param("address");
            }
            JsonObject body = new JsonObject();
            body.add("user", user.json());
            return Answer.json(body.toString());
        });
    }

    private Answer delete(Request r) {
        return withUser(r, user -> {
            billi.usersByEmail.remove(user.email);
            billi.usersByToken.values().removeIf(u -> u == user);
            return Answer.json("{}");
        });
    }

    private Answer address(Request r) {
        String list = districts.get(String.valueOf(r.param("sido")));
        if (list == null) {
            return BilliRoutes.error(404, "Unknown province.");
        }
        JsonObject body = new JsonObject();
        body.addProperty("data", list);
        return Answer.json(body.toString());
    }

    private static Answer partnerError(String code, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("message", message);
        error.addProperty("type", "naverpay");
        error.addProperty("code", code);
        JsonObject body = new JsonObject();
        body.add("error", error);
        return Answer.json(body.toString());
    }

    private Answer naverPayValidate(Request r) {
        return withUser(r, user -> {
            String account = naverPayAccounts.get(user.id);
            if (account == null) {
                return partnerError("not_linked", "Link your payout account first.");
            }
            JsonObject body = new JsonObject();
            body.addProperty("success", "success");
            body.addProperty("naverpay_user_id", account);
            return Answer.json(body.toString());
        });
    }

    /** The partner's login page: opening the link links the account to the user. */
    private Answer naverPayLogin(Request r) {
        return withUser(r, user -> {
            String key = java.util.UUID.randomUUID().toString();
            naverPayLinks.put(key, user.id);
            JsonObject body = new JsonObject();
            body.addProperty("login_url", server.url() + "/store/naverpay/link/" + key);
            return Answer.json(body.toString());
        });
    }

    private Answer naverPayLink(Request r) {
        String userId = naverPayLinks.remove(r.path.substring(r.path.lastIndexOf('/') + 1));
        if (userId == null) {
            return Answer.status(404, "");
        }
        naverPayAccounts.put(userId, "np-" + userId);
        return Answer.html("<html><body><h1>Linked</h1></body></html>");
    }

    private Answer naverPayConvert(Request r) {
        return withUser(r, user -> {
            com.google.gson.JsonObject request = r.json();
            String account = naverPayAccounts.get(user.id);
            if (account == null || !request.has("request_user_id")
                    || !("naverpay:" + account).equals(request.get("request_user_id").getAsString())) {
                return partnerError("not_linked", "Link your payout account first.");
            }
            int points = request.has("using_point") ? request.get("using_point").getAsInt() : 0;
            if (points <= 0) {
                return partnerError("invalid_amount", "Enter the points to convert.");
            }
            synchronized (user) {
                if (user.points < points) {
                    return partnerError("not_enough_points", "Not enough points.");
                }
                user.points -= points;
            }
            user.record("NaverPay points", -points);
            JsonObject body = new JsonObject();
            body.addProperty("success", "success");
            body.addProperty("succeed_message", points + " points were converted.");
            body.addProperty("provider_history_url", server.url() + "/reward/history/v2/");
            return Answer.json(body.toString());
        });
    }
}
