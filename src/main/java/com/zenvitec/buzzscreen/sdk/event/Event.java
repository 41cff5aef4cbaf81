package com.zenvitec.buzzscreen.sdk.event;

/**
 * An SDK event handed to RewardEventManager: its type and the extra value that came with it
 * (for LANDING_PAGE_DURATION, the seconds spent on the landing page).
 */
public class Event {
    private final EventType eventType;
    private final String extraValue;

    public Event(EventType eventType, String extraValue) {
        this.eventType = eventType;
        this.extraValue = extraValue;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public enum EventType {
        LANDING_PAGE_DURATION
    }
}
