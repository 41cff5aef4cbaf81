package com.zenvitec.buzzscreen.sdk.feed.data.model;

import serialization.JsonField;

/**
 * Either field is null when its key is absent from the response.
 */
public class SessionResponse {

    @JsonField("session_key")
    private String sessionKey;
    @JsonField("device_id")
    private String deviceId;

    public String getDeviceId() { return deviceId; }

    public String getSessionKey() { return sessionKey; }

    public void setDeviceId(String deviceId) { this.deviceId = deviceId; }

    public void setSessionKey(String sessionKey) { this.sessionKey = sessionKey; }
}
