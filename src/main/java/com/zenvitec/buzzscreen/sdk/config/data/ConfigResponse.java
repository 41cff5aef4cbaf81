package com.zenvitec.buzzscreen.sdk.config.data;

import java.util.List;

import v7.c_2;

public class ConfigResponse {

    @c_2("configs")
    private List<Config> configs;

    /**
     * This returns null, not an empty list, when the configs field was never set.
     */
    public List<Config> getConfigs() {
        return configs;
    }

}
