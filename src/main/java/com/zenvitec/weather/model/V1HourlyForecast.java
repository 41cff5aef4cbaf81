/*
 * Wraps a list of hourly forecast records and a url string, which Gson maps from the forecasts and
 * url JSON keys. The list starts null. addForecastsItem creates an ArrayList the first time it is
 * needed, and forecasts(...) or setForecasts swap in the caller's list, which later adds then
 * change. Equality, hashing and the text form all cover both fields.
 */
package com.zenvitec.weather.model;

import com.zenvitec.weather.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class V1HourlyForecast {
    @SerializedName("forecasts")
    private List<V1HourlyForecastWeather> forecasts = null;

    @SerializedName("url")
    private String url = null;

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Lazily creates the list, then appends, so adding two records to a fresh object leaves a
     * two-element ArrayList in insertion order.
     */
    public V1HourlyForecast addForecastsItem(V1HourlyForecastWeather o) {
        if (this.forecasts == null) {
            this.forecasts = new ArrayList<V1HourlyForecastWeather>();
        }

        this.forecasts.add(o);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            V1HourlyForecast hourlyForecast = (V1HourlyForecast) o;
            return ObjectUtil.equals(this.forecasts, hourlyForecast.forecasts) && ObjectUtil.equals(this.url, hourlyForecast.url);
        } else {
            return false;
        }
    }

    public V1HourlyForecast forecasts(List<V1HourlyForecastWeather> forecasts) {
        this.forecasts = forecasts;
        return this;
    }

    /**
     * Returns the live list, not a copy made here, so edits through it show up in this object. It
     * is null until a list is set, parsed or created by addForecastsItem.
     */
    public List<V1HourlyForecastWeather> getForecasts() {
        return forecasts;
    }

    public String getUrl() {
        return url;
    }

    public int hashCode() {
        return ObjectUtil.hash(this.forecasts, this.url);
    }

    public void setForecasts(List<V1HourlyForecastWeather> forecasts) {
        this.forecasts = forecasts;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Each hourly record's own multi-line text gets four extra spaces per line from
     * toIndentedString, so nested fields print eight spaces in under forecasts.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class V1HourlyForecast {\n");
        stringBuilder.append("    forecasts: ");
        stringBuilder.append(this.toIndentedString(this.forecasts));
        stringBuilder.append("\n");
        stringBuilder.append("    url: ");
        stringBuilder.append(this.toIndentedString(url));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public V1HourlyForecast url(String url) {
        this.url = url;
        return this;
    }
}
