/*
 * Gson model of the config response body: its "configs" array becomes the list of Config entries,
 * and stays null when the field is absent.
 */
package com.zenvitec.buzzscreen.sdk.config.data;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ConfigResponse {

    @SerializedName("configs")
    private List<Config> configs;

    public List<Config> getConfigs() {
        return configs;
    }

}
