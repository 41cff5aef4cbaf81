/*
 * Holds one day's forecast entry: weather type, minimum and maximum temperature, air quality and a
 * day string, each bound to a snake_case JSON key for Gson. Values go in through chained methods
 * that return this or through plain setters. They come back through getters that return null for
 * any field that was not supplied. equals and hashCode use the same five fields, and toString
 * lists them in declaration order.
 */
package com.zenvitec.weather.model;

import com.zenvitec.weather.ObjectUtil;

import com.google.gson.annotations.SerializedName;

public class V1DailyForecastWeather {
    @SerializedName("weather_type")
    private V1WeatherType weatherType = null;

    @SerializedName("min_temperature")
    private Float minTemperature = null;

    @SerializedName("max_temperature")
    private Float maxTemperature = null;

    @SerializedName("air_quality")
    private Integer airQuality = null;

    /**
     * Kept as the raw JSON string; nothing here parses it or checks its format, so any text is
     * stored as received.
     */
    @SerializedName("day")
    private String day = null;

    /**
     * Null prints as "null", and each newline in a value gains four spaces of indent so nested
     * text lines up under its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Stores the value and returns this, so it can chain with day(...), minTemperature(...) and
     * the other fluent setters.
     */
    public V1DailyForecastWeather airQuality(Integer airQuality) {
        this.airQuality = airQuality;
        return this;
    }

    public V1DailyForecastWeather day(String day) {
        this.day = day;
        return this;
    }

    /**
     * Requires exactly the same class, then compares weatherType, minTemperature, maxTemperature,
     * airQuality and day in that order. It returns false at the first field that differs.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            V1DailyForecastWeather dailyForecastWeather = (V1DailyForecastWeather) o;
            return ObjectUtil.equals(this.weatherType, dailyForecastWeather.weatherType) && ObjectUtil.equals(this.minTemperature, dailyForecastWeather.minTemperature) && ObjectUtil.equals(this.maxTemperature, dailyForecastWeather.maxTemperature) && ObjectUtil.equals(this.airQuality, dailyForecastWeather.airQuality) && ObjectUtil.equals(this.day, dailyForecastWeather.day);
        } else {
            return false;
        }
    }

    public Integer getAirQuality() {
        return airQuality;
    }

    public String getDay() {
        return day;
    }

    public Float getMaxTemperature() {
        return maxTemperature;
    }

    public Float getMinTemperature() {
        return minTemperature;
    }

    public V1WeatherType getWeatherType() {
        return weatherType;
    }

    /**
     * Hashes the same five fields that equals compares, so entries that are equal also hash alike.
     */
    public int hashCode() {
        return ObjectUtil.hash(this.weatherType, this.minTemperature, this.maxTemperature, this.airQuality, this.day);
    }

    public V1DailyForecastWeather maxTemperature(Float maxTemperature) {
        this.maxTemperature = maxTemperature;
        return this;
    }

    public V1DailyForecastWeather minTemperature(Float minTemperature) {
        this.minTemperature = minTemperature;
        return this;
    }

    public void setAirQuality(Integer airQuality) {
        this.airQuality = airQuality;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public void setMaxTemperature(Float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(Float minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setWeatherType(V1WeatherType weatherType) {
        this.weatherType = weatherType;
    }

    /**
     * Produces text like "class V1DailyForecastWeather {\n    weatherType: RAIN\n    ...\n}",
     * which V1DailyForecast indents one more level when it prints its list.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class V1DailyForecastWeather {\n");
        stringBuilder.append("    weatherType: ");
        stringBuilder.append(this.toIndentedString(this.weatherType));
        stringBuilder.append("\n");
        stringBuilder.append("    minTemperature: ");
        stringBuilder.append(this.toIndentedString(this.minTemperature));
        stringBuilder.append("\n");
        stringBuilder.append("    maxTemperature: ");
        stringBuilder.append(this.toIndentedString(this.maxTemperature));
        stringBuilder.append("\n");
        stringBuilder.append("    airQuality: ");
        stringBuilder.append(this.toIndentedString(this.airQuality));
        stringBuilder.append("\n");
        stringBuilder.append("    day: ");
        stringBuilder.append(this.toIndentedString(this.day));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public V1DailyForecastWeather weatherType(V1WeatherType weatherType) {
        this.weatherType = weatherType;
        return this;
    }
}
