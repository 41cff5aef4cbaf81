/*
 * Carries one "url" string parsed by Gson; getUrl returns it unchanged, including when it is null.
 */
package com.zenvitec.adhours.main.store.store;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CopyRight {
    @Expose
    @SerializedName("url")
    public String url;

    public String getUrl() {
        return this.url;
    }
}
