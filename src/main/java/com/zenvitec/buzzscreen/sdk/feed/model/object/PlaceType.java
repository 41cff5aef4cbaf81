package com.zenvitec.buzzscreen.sdk.feed.model.object;

/** Where a content request's campaigns are shown; the value is what the request sends. */
public enum PlaceType {
    FEED("feed");

    private final String value;

    PlaceType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
