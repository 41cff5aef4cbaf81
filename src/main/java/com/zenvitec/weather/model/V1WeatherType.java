/*
 * Lists the weather conditions that appear in the weather_type JSON fields, each constant carrying
 * its wire string. The nested Adapter, attached through @JsonAdapter, has Gson write a constant as
 * that string and read a string back through fromValue. The string a constant writes is also what
 * fromValue matches and what toString returns, so "SUNNY" makes a round trip to SUNNY.
 */
package com.zenvitec.weather.model;

import com.google.gson.TypeAdapter;

import java.io.IOException;

import com.google.gson.annotations.JsonAdapter;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

@JsonAdapter(V1WeatherType.Adapter.class)
public enum V1WeatherType {
    /**
     * An ordinary constant with the wire string "NULL". It is separate from a Java null, which
     * fromValue returns for strings that match no constant.
     */
    NULL("NULL"),
    SUNNY("SUNNY"),
    MOSTLY_SUNNY("MOSTLY_SUNNY"),
    PARTLY_SUNNY("PARTLY_SUNNY"),
    INTERMITTENT_CLOUDS("INTERMITTENT_CLOUDS"),
    HAZY_SUNSHINE("HAZY_SUNSHINE"),
    MOSTLY_CLOUDY("MOSTLY_CLOUDY"),
    CLOUDY("CLOUDY"),
    DREARY_OVERCAST("DREARY_OVERCAST"),
    FOG("FOG"),
    SHOWERS("SHOWERS"),
    MOSTLY_CLOUDY_W_SHOWERS("MOSTLY_CLOUDY_W_SHOWERS"),
    PARTLY_SUNNY_W_SHOWERS("PARTLY_SUNNY_W_SHOWERS"),
    T_STORMS("T_STORMS"),
    MOSTLY_CLOUDY_W_T_STORMS("MOSTLY_CLOUDY_W_T_STORMS"),
    PARTLY_SUNNY_W_T_STORMS("PARTLY_SUNNY_W_T_STORMS"),
    RAIN("RAIN"),
    FLURRIES("FLURRIES"),
    MOSTLY_CLOUDY_W_FLURRIES("MOSTLY_CLOUDY_W_FLURRIES"),
    PARTLY_SUNNY_W_FLURRIES("PARTLY_SUNNY_W_FLURRIES"),
    SNOW("SNOW"),
    MOSTLY_CLOUDY_W_SNOW("MOSTLY_CLOUDY_W_SNOW"),
    ICE("ICE"),
    SLEET("SLEET"),
    FREEZING_RAIN("FREEZING_RAIN"),
    RAIN_AND_SNOW("RAIN_AND_SNOW"),
    HOT("HOT"),
    COLD("COLD"),
    WINDY("WINDY"),
    CLEAR("CLEAR"),
    MOSTLY_CLEAR("MOSTLY_CLEAR"),
    PARTLY_CLOUDY("PARTLY_CLOUDY"),
    INTERMITTENT_CLOUDS_NIGHT("INTERMITTENT_CLOUDS_NIGHT"),
    HAZY_MOONLIGHT("HAZY_MOONLIGHT"),
    MOSTLY_CLOUDY_NIGHT("MOSTLY_CLOUDY_NIGHT"),
    PARTLY_CLOUDY_W_SHOWERS("PARTLY_CLOUDY_W_SHOWERS"),
    MOSTLY_CLOUDY_W_SHOWERS_NIGHT("MOSTLY_CLOUDY_W_SHOWERS_NIGHT"),
    PARTLY_CLOUDY_W_T_STORMS("PARTLY_CLOUDY_W_T_STORMS"),
    MOSTLY_CLOUDY_W_T_STORMS_NIGHT("MOSTLY_CLOUDY_W_T_STORMS_NIGHT"),
    MOSTLY_CLOUDY_W_FLURRIES_NIGHT("MOSTLY_CLOUDY_W_FLURRIES_NIGHT"),
    MOSTLY_CLOUDY_W_SNOW_NIGHT("MOSTLY_CLOUDY_W_SNOW_NIGHT");

    /**
     * Linear scan over values() that compares each constant's wire string with param and returns
     * the first match. An unknown string, a string in different letter case, or a null param
     * returns null rather than throwing.
     */
    public static V1WeatherType fromValue(String param) {
        V1WeatherType[] types = values();
        int count = types.length;

        for(int i = 0; i < count; ++i) {
            V1WeatherType type = types[i];
            if (String.valueOf(type.value).equals(param)) {
                return type;
            }
        }

        return null;
    }

    /**
     * The wire string that the constructor sets once per constant; getValue, toString and
     * fromValue all read it.
     */
    private String value;

    private V1WeatherType(String value) {
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String toString() {
        return String.valueOf(this.value);
    }

    /**
     * Raw TypeAdapter for the enum. The write(JsonWriter, Object) overload casts its argument and
     * hands it to the typed write, so both entry points emit the same string.
     */
    public static class Adapter extends TypeAdapter {
        public void write(JsonWriter writer, Object value) throws IOException {
            this.write(writer, (V1WeatherType) value);
        }

        /**
         * Reads the next JSON token as a string and maps it through fromValue, so an unrecognised
         * value becomes a null field instead of an error.
         */
        public V1WeatherType read(JsonReader reader) throws IOException {
            return V1WeatherType.fromValue(String.valueOf(reader.nextString()));
        }

        /**
         * Writes the constant's wire string, e.g. HAZY_SUNSHINE becomes "HAZY_SUNSHINE" in the
         * output.
         */
        public void write(JsonWriter writer, V1WeatherType type) throws IOException {
            writer.value(type.getValue());
        }
    }
}
