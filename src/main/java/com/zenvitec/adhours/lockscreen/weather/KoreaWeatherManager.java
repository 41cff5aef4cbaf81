/*
 * A weather source that builds request URLs from an area id and parses the "forecast", "live" and
 * "midterm" sections of JSON responses into Forecast, Live and Midterm objects. Each wfCode is
 * mapped through typeMapper, and the type is 0 when the code has no mapping. parseLive stores the
 * area id from the response and the URL builders use it afterwards, so the area-based URLs depend
 * on a live response having been parsed first.
 */
package com.zenvitec.adhours.lockscreen.weather;

import com.zenvitec.adhours.app.BilliApp;
import com.zenvitec.adhours.common.BilliUrl;
import com.zenvitec.adhours.common.preference.BilliPreference;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KoreaWeatherManager extends WeatherManager {
	String areaId = "";
	
	public KoreaWeatherManager(BilliApp app, BilliPreference preference) {
		super(app, preference);
	}
	
	@Override
	public String makeAllUrl() {
		// Before any live response is parsed, areaId is empty and this is just the base URL
		// followed by a slash.
		return String.format("%s%s/",
				BilliUrl.WEATHER_ALL,
				areaId);
	}
	
	@Override
	public Map<String, String> makeAllParams() {
		return null;
	}
	
	@Override
	public String makeLiveUrl() {
		// Without an area id, the live request is keyed by the user id instead.
		return "".equals(areaId) ? 
				BilliUrl.WEATHER_LIVE + String.format("user/%s/", billiPreference.getUserId()) :
					BilliUrl.WEATHER_LIVE + String.format("%s/", areaId);
	}
	
	@Override
	public Map<String, String> makeLiveParams() {
		return null;
	}
	
	@Override
	protected ArrayList<Forecast> parseForecast(JSONObject json) throws JSONException {
		JSONArray array = json.getJSONObject("forecast").getJSONArray("data");
		ArrayList<Forecast> results = new ArrayList<Forecast>();

		for (int i = 0; i < array.length(); i ++) {
			JSONObject forecast = array.getJSONObject(i);

			Integer tempType = typeMapper.get(forecast.getString("wfCode")); 
			int type = tempType == null ? 0 : tempType;
			int temperature = forecast.getInt("temp");
			String forecastDt = forecast.getString("forecast_datetime");
			// The hour is the two characters before the last two, so a value ending in 1500 yields
			// 15.
			int hour = Integer.parseInt(forecastDt.substring(forecastDt.length() - 4, forecastDt.length() - 2));

			results.add(new Forecast(this, hour, type, temperature));
		}
		
		return results;
	}
	
	@Override
	protected Live parseLive(JSONObject json) throws JSONException {
		JSONObject liveJson = json.getJSONObject("live");
		areaId = liveJson.getString("area_id");
		Integer tempType = typeMapper.get(liveJson.getString("wfCode"));
		int type = tempType == null ? 0 : tempType;
		int temp = liveJson.getInt("temp");
		return new Live(this, type, temp);
	}
	
	@Override
	protected ArrayList<Midterm> parseMidterm(JSONObject json) throws JSONException {
		JSONArray array = json.getJSONObject("midterm").getJSONArray("data");
		ArrayList<Midterm> results = new ArrayList<Midterm>();
		DateFormat df = new SimpleDateFormat("yyyyMMdd");
		DateFormatSymbols dfs = new DateFormatSymbols(Locale.US);
		
		for (int i = 0; i < array.length(); i++) {
			JSONObject midterm = array.getJSONObject(i);
			
			Integer tempType = typeMapper.get(midterm.getString("wfCode"));
			int type = tempType == null ? 0 : tempType;
			int tempMax = midterm.getInt("tmx");
			int tempMin = midterm.getInt("tmn");
			String tmEf = midterm.getString("tmEf");
			Calendar calendar = Calendar.getInstance();
			
			try {
				// Parse failures are rethrown as JSONException so that callers handle a single
				// exception type.
				calendar.setTime(df.parse(tmEf));
			} catch (Exception e) {
				throw new JSONException(e.toString());
			}
			
			// Short weekday names are indexed by DAY_OF_WEEK, 1 for Sunday through 7, giving "Sun"
			// to "Sat" in US form.
			String dayName = dfs.getShortWeekdays()[calendar.get(Calendar.DAY_OF_WEEK)];
			int day = calendar.get(Calendar.DATE); 
			
			results.add(new Midterm(this, dayName, day, type, tempMax, tempMin));
		}
		
		return results;
	}
	
	@Override
	public void refreshLive() {
		super.refreshLive();
		
		// Clearing the area id routes the new live request by user id; allTimestamp is then reset
		// to 0.
		this.areaId = "";
		this.requestLive(null);
		allTimestamp = 0;
	}
}
