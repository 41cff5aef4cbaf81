package com.zenvitec.buzzscreen.sdk.config.data;

import v7.c_2;

/**
 * The key and value fields have no assignments in this class; either getter returns null if
 * nothing fills them in.
 */
public class Config {

    @c_2("key")
    private String key;
    @c_2("value")
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
