package com.zenvitec.buzzscreen.sdk.tracker;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports the feed's events to the SDK's event server through
 * {@link BuzzScreenBI}, under the unit id given at init.
 */
public final class FeedEventTracker {
    private static String unitId = "";

    private FeedEventTracker() {
    }

    public static void init(String unitId) {
        FeedEventTracker.unitId = unitId;
    }

    public static void trackEvent(String type, String name) {
        BuzzScreenBI.trackEvent(unitId, type, name);
    }

    public static void trackEvent(String type, String name, Map<String, ?> attributes) {
        BuzzScreenBI.trackEvent(unitId, type, name, new HashMap<String, Object>(attributes));
    }

    public static void trackEvent(EventType type, String name) {
        trackEvent(type.getValue(), name);
    }

    public static void trackEvent(EventType type, String name, Map<String, ?> attributes) {
        trackEvent(type.getValue(), name, attributes);
    }
}
