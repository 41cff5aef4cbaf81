/*
 * One hourly forecast entry with its hour, weather type and temperature. Its small icon switches
 * to the night set when WeatherManager.isNightTime reports the hour as night.
 */
package com.zenvitec.adhours.lockscreen.weather;

public class Forecast extends Weather {
	int hour;
	int temp;

	public Forecast(WeatherManager manager, int hour, int type, int temp) {
		super(manager, type);

		this.hour = hour;
		this.temp = temp;
	}

	public int getHour() {
		return hour;
	}

	@Override
	public int getSmallImage() {
		return WeatherManager.isNightTime(hour) ?
				manager.getSmallImage(HOUR_TYPE_NIGHT, type) :
				manager.getSmallImage(HOUR_TYPE_DAY, type);
	}

	public String getTemp() {
		return getTempString(temp);
	}
}
