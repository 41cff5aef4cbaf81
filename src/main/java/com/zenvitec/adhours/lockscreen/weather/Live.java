/*
 * Current conditions: a weather type plus the temperature, as a formatted string or a raw number.
 */
package com.zenvitec.adhours.lockscreen.weather;

public class Live extends Weather {
	int temp;

	public Live(WeatherManager manager, int type, int temp) {
		super(manager, type);

		this.temp = temp;
	}

	public String getTemp() {
		return getTempString(temp);
	}

	public int getTempNum() {
		return temp;
	}
}
