/*
 * Supplies weather data and the drawable for a weather condition. Subclasses give the request URLs
 * and params and parse one JSONObject response into the current conditions, forecasts and
 * midterms. requestAll stores all three in shared fields, and loadAll serves them from those
 * fields while they are fresh or else fetches again through app.client. Weather types are ints
 * equal to Type ordinals (see typeMapper), used directly as indexes into seven-entry image arrays,
 * and day or night art is picked from the hour.
 */
package com.zenvitec.adhours.lockscreen.weather;

import com.zenvitec.adhours.AppResources;
import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.network.volley.BilliClient;
import com.zenvitec.adhours.common.preference.BilliPreference;
import com.zenvitec.adhours.common.util.TimeUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class WeatherManager {

    /**
     * Its client field sends every request made here.
     */
    BilliApp app;

    protected final BilliPreference billiPreference;

    /**
     * Stamped by requestLive at the moment the request is sent.
     */
    int liveTimestamp = 0;
    /**
     * Stamped by requestAll before its request is sent, so loadAll's freshness window counts from
     * the last attempt, whether or not it succeeded.
     */
    int allTimestamp = 0;
    /**
     * Shared cache written by whichever of requestLive or requestAll parses a response last; it
     * stays null until a parse succeeds.
     */
    Live live;
    /**
     * Raw lists holding parseForecast and parseMidterm results; loadAll only serves from the cache
     * when both are non-null.
     */
    ArrayList forecasts;
    ArrayList midterms;

    /**
     * Maps each Type name to its ordinal, e.g. "rain" -> 4, which is the index of the rain
     * drawables in every image array below.
     */
    protected static final HashMap<String, Integer> typeMapper;
    static {
        typeMapper = new HashMap<String, Integer>(Type.values().length);
        for(Type item : Type.values()) {
            typeMapper.put(item.name(), item.ordinal());
        }
    }

    public WeatherManager(BilliApp app, BilliPreference billiPreference) {
        this.app = app;
        this.billiPreference = billiPreference;
    }

    public void refreshLive() {
    }

    /**
     * Calendar.getInstance uses the default time zone, so day or night follows the device's local
     * hour.
     */
    private boolean isNightNow() {
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        return isNightTime(hour);
    }

    /**
     * Indexed by Type ordinal, so this order must match the enum declaration.
     */
    private static final int[] smallDayImages = new int[]{
        AppResources.drawable.weather_0_2,    //맑음
        AppResources.drawable.weather_1_2,    //구름약간
        AppResources.drawable.weather_2_2,    //구름많음
        AppResources.drawable.weather_3_2,    //흐림
        AppResources.drawable.weather_4_2,    //비
        AppResources.drawable.weather_5_2,    //눈
        AppResources.drawable.weather_6_2     //비/눈
    };

    /**
     * Only ordinals 0 to 2 have night art; ordinals 3 to 6 reuse the day drawables, so cloudy and
     * precipitation look the same at any hour.
     */
    private static final int[] smallNightImages = new int[]{
        AppResources.drawable.weather_0_2_n,   //맑음
        AppResources.drawable.weather_1_2_n,   //구름약간
        AppResources.drawable.weather_2_2_n,   //구름많음
        AppResources.drawable.weather_3_2,     //흐림
        AppResources.drawable.weather_4_2,     //비
        AppResources.drawable.weather_5_2,     //눈
        AppResources.drawable.weather_6_2      //비/눈
    };

    /**
     * Lockscreen-sized set in the same ordinal order as Type.
     */
    private static final int[] lockscreenDayImages = new int[]{
        AppResources.drawable.weather_0_3,    //맑음
        AppResources.drawable.weather_1_3,    //구름약간
        AppResources.drawable.weather_2_3,    //구름많음
        AppResources.drawable.weather_3_3,    //흐림
        AppResources.drawable.weather_4_3,    //비
        AppResources.drawable.weather_5_3,    //눈
        AppResources.drawable.weather_6_3     //비/눈
    };

    private static final int[] lockscreenNightImages = new int[]{
        AppResources.drawable.weather_0_3_n,   //맑음
        AppResources.drawable.weather_1_3_n,   //구름약간
        AppResources.drawable.weather_2_3_n,   //구름많음
        AppResources.drawable.weather_3_3,     //흐림
        AppResources.drawable.weather_4_3,     //비
        AppResources.drawable.weather_5_3,     //눈
        AppResources.drawable.weather_6_3      //비/눈
    };

    private static final int[] largeDayImages = new int[]{
            AppResources.drawable.weather_0_1,    //맑음
            AppResources.drawable.weather_1_1,    //구름약간
            AppResources.drawable.weather_2_1,    //구름많음
            AppResources.drawable.weather_3_1,    //흐림
            AppResources.drawable.weather_4_1,    //비
            AppResources.drawable.weather_5_1,    //눈
            AppResources.drawable.weather_6_1     //비/눈
    };

    private static final int[] largeNightImages = new int[]{
            AppResources.drawable.weather_0_1_n,   //맑음
            AppResources.drawable.weather_1_1_n,   //구름약간
            AppResources.drawable.weather_2_1_n,   //구름많음
            AppResources.drawable.weather_3_1,     //흐림
            AppResources.drawable.weather_4_1,     //비
            AppResources.drawable.weather_5_1,     //눈
            AppResources.drawable.weather_6_1      //비/눈
    };

    /**
     * Declaration order fixes the ordinals used as array indexes; inserting or reordering a
     * constant shifts every image lookup.
     */
    protected enum Type {
            clear,          // 맑음
            partly_cloudy,  // 구름약간
            mostly_cloudy,  // 구름많음
            cloudy,         // 흐림
            rain,           // 비
            snow,           // 눈
            rain_or_snow    // 비/눈
    }

    /**
     * All three parsers read the same response object, and parseLive runs on both the live and the
     * all response, so both must carry data it can read.
     */
    abstract protected Live parseLive(JSONObject response) throws JSONException;
    abstract protected ArrayList<Forecast> parseForecast(JSONObject response) throws JSONException;
    abstract protected ArrayList<Midterm> parseMidterm(JSONObject response) throws JSONException;

    /**
     * Called on every request, so the URL and params are rebuilt each time.
     */
    abstract public String makeLiveUrl();
    abstract public Map<String, String> makeLiveParams();
    abstract public String makeAllUrl();
    abstract public Map<String, String> makeAllParams();

    /**
     * weatherType must be 0 to 6; any other value throws ArrayIndexOutOfBoundsException, as in the
     * other image getters.
     */
    public int getLargeImage(int weatherType) {
        return isNightNow() ? largeNightImages[weatherType] : largeDayImages[weatherType];
    }

    public int getSmallImage(int weatherType) {
        return isNightNow() ? smallNightImages[weatherType] : smallDayImages[weatherType];
    }

    /**
     * Only Weather.HOUR_TYPE_NIGHT selects the night image; any other value selects the day image.
     */
    public int getSmallImage(int hourType, int weatherType) {
        return hourType == Weather.HOUR_TYPE_NIGHT ? smallNightImages[weatherType] : smallDayImages[weatherType];
    }

    public int getSmallLockscreenImage(int weatherType) {
        return isNightNow() ? lockscreenNightImages[weatherType] : lockscreenDayImages[weatherType];
    }

    public void loadAll(LoadAllListener listener) {
        // A cache hit needs all three fields non-null and now < allTimestamp + 3600 (60 * 60 in
        // TimeUtil's units): with allTimestamp 1000, a call at 4599 is answered at once from the
        // fields, while one at 4600 sends a new request.
        if (TimeUtil.getCurrentTimestamp() < allTimestamp + 60 * 60 && live != null && forecasts != null && midterms != null) {
            listener.onFinished(live, forecasts, midterms);
        } else {
            requestAll(listener);
        }
    }

    /**
     * Night runs from 18 through 5: hours 5 and 18 are night, 6 and 17 are day.
     */
    public static boolean isNightTime(int hour) {
        return hour < 6 || hour >= 18;
    }

    /**
     * requestLive calls only onFinished, and only after parseLive succeeds.
     */
    public interface LoadLiveListner {
        void onStart(final Live live);
        void onFinished(final Live live);
    }

    /**
     * requestAll calls onFinished after all three parses succeed and onErrorResponse on a network
     * error or a JSONException.
     */
    public interface LoadAllListener {
        void onFinished(final Live live, final ArrayList<Forecast> forecasts, final ArrayList<Midterm> midterms);
        void onErrorResponse();
    }

    /**
     * listener may be null. A network error or JSONException gives it no callback and leaves live
     * unchanged, since the throw comes before the assignment.
     */
    protected void requestLive(final LoadLiveListner listener) {
        liveTimestamp = TimeUtil.getCurrentTimestamp();

        app.client.requestGet(makeLiveUrl(), makeLiveParams(), new BilliClient.ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    live = parseLive(response);
                    if (listener != null) {
                        listener.onFinished(live);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
            }

            @Override
            public void onEnd() {

            }
        });
    }

    /**
     * listener must not be null, because both the success and the error paths call it.
     */
    private void requestAll(final LoadAllListener listener) {
        allTimestamp = TimeUtil.getCurrentTimestamp();

        app.client.requestGet(makeAllUrl(), makeAllParams(), new BilliClient.ResponseListener<JSONObject>() {
            @Override
            public void onSuccess(JSONObject response) {
                try {
                    // Fields are replaced one at a time: if parseForecast throws, live already
                    // holds the new value while forecasts and midterms keep their old ones, and
                    // onErrorResponse is called.
                    live = parseLive(response);
                    forecasts = parseForecast(response);
                    midterms = parseMidterm(response);
                    listener.onFinished(live, forecasts, midterms);
                } catch (JSONException e) {
                    listener.onErrorResponse();
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(int code, String errorMessage) {
                listener.onErrorResponse();
            }

            @Override
            public void onEnd() {

            }
        });

    }
}
