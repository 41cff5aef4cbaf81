/*
 * Stand-in for the weather server that the weather library (com.zenvitec.weather.api.
 * WeatherServiceApi) calls under buzzbenefit/v1/ of the lock-screen SDK's base URL (the server's
 * URL plus "/buzzbenefit/"): region search and lookup by coordinates, the
 * current weather and the hourly and daily forecasts. It knows a small table of regions and
 * computes each region's weather from its latitude, the date and the hour (a seasonal curve and a
 * daily swing), so every answer follows from the request and the clock.
 */
package stubs.api;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class WeatherRoutes implements Route {
    public static final String PREFIX = "/buzzbenefit/buzzbenefit/v1/";
    private static final String MORE_URL = "https://weather.example/forecast?region=";

    /** A region: name as "City_Region", code, country, coordinates and time zone. */
    static final class Region {
        final String name;
        final String code;
        final String country;
        final double latitude;
        final double longitude;
        final TimeZone zone;

        Region(String name, String code, String country, double latitude, double longitude, String zone) {
            this.name = name;
            this.code = code;
            this.country = country;
            this.latitude = latitude;
            this.longitude = longitude;
            this.zone = TimeZone.getTimeZone(zone);
        }
    }

    static final List<Region> REGIONS = new ArrayList<>();

    static {
        REGIONS.add(new Region("Seoul_Seoul", "226081", "KR", 37.57, 126.98, "Asia/Seoul"));
        REGIONS.add(new Region("Busan_Busan", "223800", "KR", 35.18, 129.08, "Asia/Seoul"));
        REGIONS.add(new Region("Incheon_Incheon", "2331998", "KR", 37.46, 126.71, "Asia/Seoul"));
        REGIONS.add(new Region("Daegu_Daegu", "223347", "KR", 35.87, 128.60, "Asia/Seoul"));
        REGIONS.add(new Region("Daejeon_Daejeon", "223209", "KR", 36.35, 127.38, "Asia/Seoul"));
        REGIONS.add(new Region("Gwangju_Gwangju", "221563", "KR", 35.16, 126.85, "Asia/Seoul"));
        REGIONS.add(new Region("Jeju_Jeju-do", "2330436", "KR", 33.50, 126.53, "Asia/Seoul"));
        REGIONS.add(new Region("Tokyo_Tokyo", "226396", "JP", 35.68, 139.69, "Asia/Tokyo"));
        REGIONS.add(new Region("New York_New York", "349727", "US", 40.71, -74.01, "America/New_York"));
        REGIONS.add(new Region("London_England", "328328", "GB", 51.51, -0.13, "Europe/London"));
    }

    public static void register(ApiServer server) {
        server.route(PREFIX, new WeatherRoutes());
    }

    @Override
    public Answer answer(Request request) {
        String call = request.path.substring(PREFIX.length());
        switch (call) {
            case "countries":
                return countries();
            case "cities":
                return cities(request.param("country"), request.param("query"));
            case "city":
                return city(Double.parseDouble(request.param("latitude")), Double.parseDouble(request.param("longitude")));
            default:
                break;
        }
        Region region = byCode(request.param("region_code"));
        if (region == null) {
            return Answer.status(404, "{\"message\":\"unknown region_code\"}");
        }
        boolean korean = "ko".equals(request.param("language"));
        int span = request.param("max_span") == null ? 0 : Integer.parseInt(request.param("max_span"));
        switch (call) {
            case "weather":
                return Answer.json(current(region, korean).toString());
            case "hourly-forecast":
                return Answer.json(hourly(region, span <= 0 ? 12 : span).toString());
            case "daily-forecast":
                return Answer.json(daily(region, span <= 0 ? 5 : span).toString());
            default:
                return Answer.status(404, "{\"message\":\"no such call\"}");
        }
    }

    private static Answer countries() {
        JsonArray list = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (Region r : REGIONS) {
            if (!seen.contains(r.country)) {
                seen.add(r.country);
                list.add(region(new Locale("", r.country).getDisplayCountry(Locale.ENGLISH), r.country));
            }
        }
        JsonObject o = new JsonObject();
        o.add("regions", list);
        return Answer.json(o.toString());
    }

    /** Regions whose name contains the query (any case); those of the given country come first. */
    private static Answer cities(String country, String query) {
        String q = query == null ? "" : query.trim().toLowerCase(Locale.ROOT);
        JsonArray first = new JsonArray();
        JsonArray rest = new JsonArray();
        for (Region r : REGIONS) {
            if (!q.isEmpty() && r.name.toLowerCase(Locale.ROOT).contains(q)) {
                (r.country.equalsIgnoreCase(country) ? first : rest).add(region(r.name, r.code));
            }
        }
        first.addAll(rest);
        JsonObject o = new JsonObject();
        o.add("regions", first);
        return Answer.json(o.toString());
    }

    /** The region nearest to the coordinates. */
    private static Answer city(double latitude, double longitude) {
        Region best = null;
        double bestDistance = Double.MAX_VALUE;
        for (Region r : REGIONS) {
            double d = Math.pow(r.latitude - latitude, 2) + Math.pow(r.longitude - longitude, 2);
            if (d < bestDistance) {
                bestDistance = d;
                best = r;
            }
        }
        return Answer.json(region(best.name, best.code).toString());
    }

    private static JsonObject region(String name, String code) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("code", code);
        return o;
    }

    static Region byCode(String code) {
        for (Region r : REGIONS) {
            if (r.code.equals(code)) {
                return r;
            }
        }
        return null;
    }

    /** Temperature at a time: colder far from the equator and in winter, warmest at 15:00. */
    static float temperature(Region region, Calendar time) {
        double season = Math.cos(2 * Math.PI * (time.get(Calendar.DAY_OF_YEAR) - 200) / 365.0);
        if (region.latitude < 0) {
            season = -season;
        }
        double mean = 27 - 0.45 * Math.abs(region.latitude) + 12 * season * Math.abs(region.latitude) / 40;
        double daily = 5 * Math.cos(2 * Math.PI * (time.get(Calendar.HOUR_OF_DAY) - 15) / 24.0);
        return Math.round((mean + daily) * 10) / 10f;
    }

    /** Rain chance (percent) from the region and the day: 0 to 90 in steps of 10. */
    static int rainChance(Region region, Calendar time) {
        int seed = Math.abs((region.code + time.get(Calendar.DAY_OF_YEAR) + time.get(Calendar.HOUR_OF_DAY) / 6).hashCode());
        return (seed % 10) * 10;
    }

    static String weatherType(float temperature, int rainChance, boolean night) {
        if (rainChance >= 70) {
            return temperature <= 0 ? "SNOW" : "RAIN";
        }
        if (rainChance >= 50) {
            return temperature <= 0 ? "FLURRIES" : "SHOWERS";
        }
        if (rainChance >= 30) {
            return night ? "MOSTLY_CLOUDY_NIGHT" : "MOSTLY_CLOUDY";
        }
        if (rainChance >= 10) {
            return night ? "PARTLY_CLOUDY" : "PARTLY_SUNNY";
        }
        return night ? "CLEAR" : "SUNNY";
    }

    private static String description(String type, boolean korean) {
        switch (type) {
            case "SNOW": case "FLURRIES": return korean ? "눈" : "Snow";
            case "RAIN": case "SHOWERS": return korean ? "비" : "Rain";
            case "MOSTLY_CLOUDY": case "MOSTLY_CLOUDY_NIGHT": return korean ? "흐림" : "Cloudy";
            case "PARTLY_SUNNY": case "PARTLY_CLOUDY": return korean ? "구름 조금" : "Partly cloudy";
            default: return korean ? "맑음" : "Clear";
        }
    }

    private static boolean night(Calendar time) {
        int hour = time.get(Calendar.HOUR_OF_DAY);
        return hour < 6 || hour >= 19;
    }

    static JsonObject current(Region region, boolean korean) {
        Calendar now = Calendar.getInstance(region.zone);
        float temperature = temperature(region, now);
        int rain = rainChance(region, now);
        String type = weatherType(temperature, rain, night(now));
        Calendar dawn = (Calendar) now.clone();
        dawn.set(Calendar.HOUR_OF_DAY, 3);
        Calendar afternoon = (Calendar) now.clone();
        afternoon.set(Calendar.HOUR_OF_DAY, 15);
        JsonObject o = new JsonObject();
        o.addProperty("weather_type", type);
        o.addProperty("temperature", temperature);
        o.addProperty("min_temperature", temperature(region, dawn));
        o.addProperty("max_temperature", temperature(region, afternoon));
        o.addProperty("air_quality", Math.abs((region.code + now.get(Calendar.DAY_OF_YEAR)).hashCode()) % 160);
        o.addProperty("precipitation", (float) rain);
        o.addProperty("temperature_departure", 0f);
        o.addProperty("description", description(type, korean));
        return o;
    }

    /** Every third hour from the next one, "yyyy-MM-dd HHZ" in the region's zone. */
    static JsonObject hourly(Region region, int count) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HHZ", Locale.ENGLISH);
        format.setTimeZone(region.zone);
        Calendar time = Calendar.getInstance(region.zone);
        time.set(Calendar.MINUTE, 0);
        time.set(Calendar.SECOND, 0);
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            time.add(Calendar.HOUR_OF_DAY, i == 0 ? 1 : 3);
            float temperature = temperature(region, time);
            JsonObject o = new JsonObject();
            o.addProperty("weather_type", weatherType(temperature, rainChance(region, time), night(time)));
            o.addProperty("temperature", temperature);
            o.addProperty("date_hour", format.format(time.getTime()));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("forecasts", list);
        o.addProperty("url", MORE_URL + region.code + "&type=hourly");
        return o;
    }

    /** One entry a day from today, "yyyy-MM-dd E Z" in the region's zone. */
    static JsonObject daily(Region region, int count) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd E Z", Locale.ENGLISH);
        format.setTimeZone(region.zone);
        Calendar day = Calendar.getInstance(region.zone);
        JsonArray list = new JsonArray();
        for (int i = 0; i < count; i++) {
            Calendar dawn = (Calendar) day.clone();
            dawn.set(Calendar.HOUR_OF_DAY, 3);
            Calendar noon = (Calendar) day.clone();
            noon.set(Calendar.HOUR_OF_DAY, 12);
            Calendar afternoon = (Calendar) day.clone();
            afternoon.set(Calendar.HOUR_OF_DAY, 15);
            float max = temperature(region, afternoon);
            JsonObject o = new JsonObject();
            o.addProperty("weather_type", weatherType(max, rainChance(region, noon), false));
            o.addProperty("min_temperature", temperature(region, dawn));
            o.addProperty("max_temperature", max);
            o.addProperty("air_quality", Math.abs((region.code + day.get(Calendar.DAY_OF_YEAR)).hashCode()) % 160);
            o.addProperty("day", format.format(day.getTime()));
            list.add(o);
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        JsonObject o = new JsonObject();
        o.add("forecasts", list);
        o.addProperty("url", MORE_URL + region.code + "&type=daily");
        return o;
    }
}
