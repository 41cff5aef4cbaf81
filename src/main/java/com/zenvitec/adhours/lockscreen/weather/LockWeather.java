/*
 * Holds a current temperature and weather type that start at 999 and -1; nothing here changes them
 * after construction.
 */
package com.zenvitec.adhours.lockscreen.weather;

import com.zenvitec.adhours.app.BilliApp;

public class LockWeather {
	BilliApp app;
	int currentTempNum;
	int currentType;

	public LockWeather(BilliApp app) {
		currentTempNum = 999;
		currentType = -1;

		this.app = app;
	}

	public int getCurrentWeatherTempNum() {
		return currentTempNum;
	}

	public int getCurrentWeatherType() {
		return currentType;
	}
}
