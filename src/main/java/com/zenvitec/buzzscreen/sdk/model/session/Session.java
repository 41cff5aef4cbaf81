/*
 * Base for session models. The constructor fixes the unit id, device id, session id and creation
 * time, and every field is final, so a session's identity never changes after construction.
 */
package com.zenvitec.buzzscreen.sdk.model.session;

import com.google.gson.annotations.SerializedName;

public abstract class Session {
    @SerializedName("unit_id")
    protected final String unitId;

    @SerializedName("device_id")
    protected final String deviceId;

    @SerializedName("session_id")
    protected final String sessionId;

    @SerializedName("created_at")
    protected final long createdAt;

    public Session(String unitId, int deviceId, String sessionId) {
        this.unitId = unitId;
        // The device id is stored as text, so device 1234 serializes as "1234".
        this.deviceId = Integer.toString(deviceId);
        this.sessionId = sessionId;
        this.createdAt = System.currentTimeMillis();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getUnitId() {
        return unitId;
    }
}
