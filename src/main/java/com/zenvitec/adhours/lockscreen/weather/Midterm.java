/*
 * One day of the mid-range forecast, holding the weekday name, day of month, type, and maximum and
 * minimum temperatures. Its small icon always comes from the day set.
 */
package com.zenvitec.adhours.lockscreen.weather;

public class Midterm extends Weather {
	String dayName;
	int day;
	int tempMax;
	int tempMin;

	public Midterm(WeatherManager manager, String dayName, int day, int type, int tempMax, int tempMin) {
		super(manager, type);

		this.dayName = dayName;
		this.day = day;
		this.tempMax = tempMax;
		this.tempMin = tempMin;
	}

	public int getDay() {
		return day;
	}

	public String getDayName() {
		return dayName;
	}

	@Override
	public int getSmallImage() {
		return manager.getSmallImage(HOUR_TYPE_DAY, type);
	}

	public String getTempMax() {
		return getTempString(tempMax);
	}

	public String getTempMin() {
		return getTempString(tempMin);
	}
}
