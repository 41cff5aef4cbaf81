/*
 * Wraps a list of daily forecast records and a url string, which Gson maps from the forecasts and
 * url JSON keys. The list starts null. addForecastsItem creates an ArrayList the first time it is
 * used, while forecasts(...) and setForecasts replace the list with the caller's own, and later
 * adds then change that list. equals, hashCode and toString cover both fields.
 */
package com.zenvitec.weather.model;

import com.zenvitec.weather.ObjectUtil;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class V1DailyForecast {
    @SerializedName("forecasts")
    private List<V1DailyForecastWeather> forecasts = null;

    @SerializedName("url")
    private String url = null;

    private String toIndentedString(Object o) {
        return o == null ? "null" : o.toString().replace("\n", "\n    ");
    }

    /**
     * Appends one record and creates the list on first use, so a fresh object with one added item
     * holds a one-element ArrayList. A null item is added as is.
     */
    public V1DailyForecast addForecastsItem(V1DailyForecastWeather o) {
        if (this.forecasts == null) {
            this.forecasts = new ArrayList<V1DailyForecastWeather>();
        }

        this.forecasts.add(o);
        return this;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && getClass() == o.getClass()) {
            V1DailyForecast dailyForecast = (V1DailyForecast) o;
            return ObjectUtil.equals(this.forecasts, dailyForecast.forecasts) && ObjectUtil.equals(this.url, dailyForecast.url);
        } else {
            return false;
        }
    }

    public V1DailyForecast forecasts(List<V1DailyForecastWeather> forecasts) {
        this.forecasts = forecasts;
        return this;
    }

    /**
     * Returns the stored list itself, so changes made through it change this object. It is null
     * when nothing was set or parsed.
     */
    public List<V1DailyForecastWeather> getForecasts() {
        return forecasts;
    }

    public String getUrl() {
        return url;
    }

    public int hashCode() {
        return ObjectUtil.hash(this.forecasts, this.url);
    }

    public void setForecasts(List<V1DailyForecastWeather> forecasts) {
        this.forecasts = forecasts;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The list prints through its own toString, and toIndentedString shifts each nested record's
     * lines four more spaces, so a record's fields end up eight spaces in.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("class V1DailyForecast {\n");
        stringBuilder.append("    forecasts: ");
        stringBuilder.append(this.toIndentedString(this.forecasts));
        stringBuilder.append("\n");
        stringBuilder.append("    url: ");
        stringBuilder.append(this.toIndentedString(url));
        stringBuilder.append("\n");
        stringBuilder.append("}");
        return stringBuilder.toString();
    }

    public V1DailyForecast url(String url) {
        this.url = url;
        return this;
    }
}
