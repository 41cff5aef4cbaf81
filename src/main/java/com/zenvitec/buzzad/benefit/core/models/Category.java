/*
 * Holds a category record that Gson fills from JSON, with each field read from the snake_case key
 * named in its annotation.
 */
package com.zenvitec.buzzad.benefit.core.models;

import com.google.gson.annotations.SerializedName;

public class Category {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("translation")
    private String translation;
    @SerializedName("icon_url")
    private String iconUrl;
}
