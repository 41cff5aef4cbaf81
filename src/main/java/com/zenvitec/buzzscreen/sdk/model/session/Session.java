package com.zenvitec.buzzscreen.sdk.model.session;

import v7.c_2;

/**
 * Identity fields and the creation time are fixed when the object is built.
 */
public abstract class Session {
    @c_2("unit_id")
    protected final String unitId;

    @c_2("device_id")
    protected final String deviceId;

    @c_2("session_id")
    protected final String sessionId;

    @c_2("created_at")
    protected final long createdAt;

    public Session(String unitId, int deviceId, String sessionId) {
        this.unitId = unitId;
        // Kept as a decimal string, so 1234 becomes "1234".
        this.deviceId = Integer.toString(deviceId);
        this.sessionId = sessionId;
        // Epoch milliseconds at construction.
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
