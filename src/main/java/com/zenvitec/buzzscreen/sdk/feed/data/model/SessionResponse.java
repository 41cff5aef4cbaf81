/*
 * Session data from the server: a session key and a device id string, filled by Gson from their
 * SerializedName keys and changeable through setters.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

public class SessionResponse {

    @SerializedName("session_key")
    private String sessionKey;
    @SerializedName("device_id")
    private String deviceId;

    public String getDeviceId() { return deviceId; }

    public String getSessionKey() { return sessionKey; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setSessionKey(String sessionKey) { this.sessionKey = sessionKey; }
}
