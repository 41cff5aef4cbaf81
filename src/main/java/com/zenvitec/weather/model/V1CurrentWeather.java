/*
 * Holds one current-conditions record that Gson fills from JSON. Callers can also build it through
 * plain setters or through same-named methods that return this so calls can chain. Every field
 * starts null and stays null until it is set or its JSON key is present, so any getter may return
 * null. equals, hashCode and toString all walk the same eight fields, so a new field has to be
 * added to all three as well as to its accessors.
 */
package com.zenvitec.weather.model;

import com.zenvitec.weather.ObjectUtil;

import com.google.gson.annotations.SerializedName;

public class V1CurrentWeather {
    /**
     * Gson reads and writes this field under the JSON key weather_type rather than the Java name,
     * and V1WeatherType converts the string value through its own adapter.
     */
    @SerializedName("weather_type")
    private V1WeatherType weatherType = null;

    /**
     * Boxed Float rather than float, so an absent temperature key leaves null instead of 0.0 and
     * callers can tell a missing reading from zero; the other numeric fields are boxed the same
     * way.
     */
    @SerializedName("temperature")
    private Float temperature = null;

    @SerializedName("min_temperature")
    private Float minTemperature = null;

    @SerializedName("max_temperature")
    private Float maxTemperature = null;

    @SerializedName("air_quality")
    private Integer airQuality = null;

    @SerializedName("precipitation")
    private Float precipitation = null;

    @SerializedName("temperature_departure")
    private Float temperatureDeparture = null;

    @SerializedName("description")
    private String description = null;

    /**
     * Renders one field value for toString. Null becomes the text "null", and every newline in a
     * nested value gets four spaces after it, so "a\nb" prints as "a\n    b" and stays indented
     * under its label.
     */
    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Fluent setter that stores the value and returns this, so calls chain, e.g. new
     * V1CurrentWeather().temperature(21f).airQuality(40).
     */
    public V1CurrentWeather airQuality(Integer airQuality) {
        this.airQuality = airQuality;
        return this;
    }

    public V1CurrentWeather description(String description) {
        this.description = description;
        return this;
    }

    /**
     * Matches only an object of exactly this class, because getClass is compared and so a subclass
     * instance never matches. It then requires all eight fields to agree through
     * ObjectUtil.equals, and the && chain stops at the first field that differs.
     */
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            V1CurrentWeather currentWeather = (V1CurrentWeather) o;
            if (ObjectUtil.equals(this.weatherType, currentWeather.weatherType) && ObjectUtil.equals(this.temperature, currentWeather.temperature) && ObjectUtil.equals(this.minTemperature, currentWeather.minTemperature) && ObjectUtil.equals(this.maxTemperature, currentWeather.maxTemperature) && ObjectUtil.equals(this.airQuality, currentWeather.airQuality) && ObjectUtil.equals(this.precipitation, currentWeather.precipitation) && ObjectUtil.equals(this.temperatureDeparture, currentWeather.temperatureDeparture) && ObjectUtil.equals(this.description, currentWeather.description)) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public Integer getAirQuality() {
        return airQuality;
    }

    public String getDescription() {
        return description;
    }

    public Float getMaxTemperature() {
        return maxTemperature;
    }

    public Float getMinTemperature() {
        return minTemperature;
    }

    public Float getPrecipitation() {
        return precipitation;
    }

    public Float getTemperature() {
        return temperature;
    }

    public Float getTemperatureDeparture() {
        return temperatureDeparture;
    }

    public V1WeatherType getWeatherType() {
        return weatherType;
    }

    /**
     * Hashes the same eight fields that equals compares, so equal objects give equal hash codes;
     * keep the two field lists in step when fields change.
     */
    public int hashCode() {
        return ObjectUtil.hash(this.weatherType, this.temperature, this.minTemperature, this.maxTemperature, this.airQuality, this.precipitation, this.temperatureDeparture, this.description);
    }

    public V1CurrentWeather maxTemperature(Float maxTemperature) {
        this.maxTemperature = maxTemperature;
        return this;
    }

    public V1CurrentWeather minTemperature(Float minTemperature) {
        this.minTemperature = minTemperature;
        return this;
    }

    public V1CurrentWeather precipitation(Float precipitation) {
        this.precipitation = precipitation;
        return this;
    }

    /**
     * Plain setter with no return value; unlike airQuality(Integer) it cannot be chained.
     */
    public void setAirQuality(Integer airQuality) {
        this.airQuality = airQuality;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setMaxTemperature(Float maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(Float minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setPrecipitation(Float precipitation) {
        this.precipitation = precipitation;
    }

    public void setTemperature(Float temperature) {
        this.temperature = temperature;
    }

    public void setTemperatureDeparture(Float temperatureDeparture) {
        this.temperatureDeparture = temperatureDeparture;
    }

    public void setWeatherType(V1WeatherType weatherType) {
        this.weatherType = weatherType;
    }

    public V1CurrentWeather temperature(Float temperature) {
        this.temperature = temperature;
        return this;
    }

    public V1CurrentWeather temperatureDeparture(Float temperatureDeparture) {
        this.temperatureDeparture = temperatureDeparture;
        return this;
    }

    /**
     * Builds a multi-line dump with one labeled field per line, indented four spaces, e.g. "class
     * V1CurrentWeather {\n    weatherType: SUNNY\n    ...\n}". The weather type prints through the
     * enum's toString, which gives its JSON string.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class V1CurrentWeather {\n");
        stringBuilder.append("    weatherType: ");
        stringBuilder.append(this.toIndentedString(this.weatherType));
        stringBuilder.append("\n");
        stringBuilder.append("    temperature: ");
        stringBuilder.append(this.toIndentedString(this.temperature));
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
        stringBuilder.append("    precipitation: ");
        stringBuilder.append(this.toIndentedString(this.precipitation));
        stringBuilder.append("\n");
        stringBuilder.append("    temperatureDeparture: ");
        stringBuilder.append(this.toIndentedString(this.temperatureDeparture));
        stringBuilder.append("\n");
        stringBuilder.append("    description: ");
        stringBuilder.append(this.toIndentedString(this.description));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public V1CurrentWeather weatherType(V1WeatherType weatherType) {
        this.weatherType = weatherType;
        return this;
    }
}
