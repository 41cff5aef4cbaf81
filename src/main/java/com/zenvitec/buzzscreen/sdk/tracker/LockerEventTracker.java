package com.zenvitec.buzzscreen.sdk.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the lock screen's events to the SDK's event server through
 * {@link BuzzScreenBI}, under the unit id given at init.
 */
public final class LockerEventTracker {
    private static String unitId = "";

    private LockerEventTracker() {
    }

    public static void init(String unitId) {
        LockerEventTracker.unitId = unitId;
    }

    public static void trackEvent(String type, String name) {
        BuzzScreenBI.trackEvent(unitId, type, name);
    }

    public static void trackEvent(String type, String name, Map<String, ?> attributes) {
        // Guides track some steps with no attributes (null): BuzzScreenBI then sends none.
        BuzzScreenBI.trackEvent(unitId, type, name, attributes == null ? null : new HashMap<String, Object>(attributes));
    }

    public static void trackEvent(EventType type, String name) {
        trackEvent(type.getValue(), name);
    }

    public static void trackEvent(EventType type, String name, Map<String, ?> attributes) {
        trackEvent(type.getValue(), name, attributes);
    }
}
