/*
 * Holds one hourly forecast point: a weather type, a temperature and a date-hour string, bound for
 * Gson to the weather_type, temperature and date_hour keys. Every field can be set fluently or
 * through a void setter, and every field stays null until it is supplied. equals, hashCode and
 * toString all use these three fields.
 */
package com.zenvitec.weather.model;

import com.zenvitec.weather.ObjectUtil;

import com.google.gson.annotations.SerializedName;

public class V1HourlyForecastWeather {
    @SerializedName("weather_type")
    private V1WeatherType weatherType = null;

    @SerializedName("temperature")
    private Float temperature = null;

    /**
     * Stored exactly as the JSON string; no date parsing or validation happens here.
     */
    @SerializedName("date_hour")
    private String dateHour = null;

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Returns this after storing the value, so a record can be built in one expression, e.g. new
     * V1HourlyForecastWeather().dateHour(s).temperature(18f).
     */
    public V1HourlyForecastWeather dateHour(String dateHour) {
        this.dateHour = dateHour;
        return this;
    }

    /**
     * Equal only to an instance of exactly this class whose weatherType, temperature and dateHour
     * all match through ObjectUtil.equals.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            V1HourlyForecastWeather forecastWeather = (V1HourlyForecastWeather) o;
            return ObjectUtil.equals(this.weatherType, forecastWeather.weatherType) && ObjectUtil.equals(this.temperature, forecastWeather.temperature) && ObjectUtil.equals(this.dateHour, forecastWeather.dateHour);
        } else {
            return false;
        }
    }

    public String getDateHour() {
        return dateHour;
    }

    public Float getTemperature() {
        return temperature;
    }

    public V1WeatherType getWeatherType() {
        return weatherType;
    }

    /**
     * Uses the three fields that equals compares, keeping equal objects' hash codes equal.
     */
    public int hashCode() {
        return ObjectUtil.hash(this.weatherType, this.temperature, this.dateHour);
    }

    public void setDateHour(String dateHour) {
        this.dateHour = dateHour;
    }

    public void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public void setWeatherType(V1WeatherType weatherType) {
        this.weatherType = weatherType;
    }

    public V1HourlyForecastWeather temperature(Float temperature) {
        this.temperature = temperature;
        return this;
    }

    /**
     * Prints the three fields in declaration order, one per line, indented four spaces.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class V1HourlyForecastWeather {\n");
        stringBuilder.append("    weatherType: ");
        stringBuilder.append(this.toIndentedString(this.weatherType));
        stringBuilder.append("\n");
        stringBuilder.append("    temperature: ");
        stringBuilder.append(this.toIndentedString(this.temperature));
        stringBuilder.append("\n");
        stringBuilder.append("    dateHour: ");
        stringBuilder.append(this.toIndentedString(this.dateHour));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public V1HourlyForecastWeather weatherType(V1WeatherType weatherType) {
        this.weatherType = weatherType;
        return this;
    }
}
