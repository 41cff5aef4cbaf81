/*
 * Holds one config entry as a key and value pair, which Gson fills from the "key" and "value"
 * fields of the JSON.
 */
package com.zenvitec.buzzscreen.sdk.config.data;

import com.google.gson.annotations.SerializedName;

public class Config {

    @SerializedName("key")
    private String key;
    @SerializedName("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
