/*
 * Base for weather entries: holds the manager and a type code, and resolves the type to large,
 * small and lock-screen images through the manager.
 */
package com.zenvitec.adhours.lockscreen.weather;

public class Weather {

	public static final int HOUR_TYPE_DAY = 0;
	public static final int HOUR_TYPE_NIGHT = 1;

	WeatherManager manager;
	int type;

	protected Weather(WeatherManager manager, int type) {
		this.manager = manager;
		this.type = type;
	}

	/**
	 * Appends a degree sign, so 23 becomes "23°".
	 */
	public static String getTempString(int temp) {
		return String.format("%d°", temp);
	}

	public int getLargeImage() {
		return manager.getLargeImage(type);
	}

	public int getSmallImage() {
		return manager.getSmallImage(type);
	}

	public int getSmallLockscreenImage() {
		return manager.getSmallLockscreenImage(type);
	}

	public int getType() {
		return type;
	}
}
