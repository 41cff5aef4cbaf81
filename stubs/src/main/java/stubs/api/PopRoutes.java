/*
 * Stand-in for the pop's server (under the ad SDK's base URL, which ends in buzzbenefit/):
 * buzzbenefit/v3/custom-preview-message/config?unit_id= answers the custom preview message config
 * of that pop unit: id and unit_id are the unit, its message and landing URL name the unit, it runs
 * from yesterday to tomorrow all day, and caps impressions and clicks at 3 a day and 5 in all.
 * A unit id that isn't a number gets 404.
 */
package stubs.api;

import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PopRoutes implements Route {
    public static final String CUSTOM_PREVIEW_MESSAGE = "/buzzbenefit/v3/custom-preview-message/config";
    private static final long DAY = 24 * 60 * 60 * 1000L;

    public static void register(ApiServer server) {
        server.route(CUSTOM_PREVIEW_MESSAGE, new PopRoutes());
    }

    @Override
    public Answer answer(Request request) {
        long unitId;
        try {
            unitId = Long.parseLong(request.param("unit_id"));
        } catch (NumberFormatException e) {
            return Answer.status(404, "{}");
        }
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        long now = System.currentTimeMillis();
        JsonObject config = new JsonObject();
        config.addProperty("id", unitId);
        config.addProperty("unit_id", unitId);
        config.addProperty("message", "Rewards of unit " + unitId + " are waiting");
        config.addProperty("landing_url", "https://pop.example/landing/" + unitId);
        config.addProperty("start_hour_minute", "00:00");
        config.addProperty("end_hour_minute", "24:00");
        config.addProperty("start_date", date.format(now - DAY));
        config.addProperty("end_date", date.format(now + DAY));
        config.add("icon", JsonNull.INSTANCE);
        config.addProperty("dipu", 3);
        config.addProperty("tipu", 5);
        config.addProperty("dcpu", 3);
        config.addProperty("tcpu", 5);
        return Answer.json(config.toString());
    }
}
