package com.zenvitec.auth.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of createAuth: the session token issued for an identifier.
 **/
public class V1CreateAuthResponse {
    @SerializedName("token")
    private String token = null;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
