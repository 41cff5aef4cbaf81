/*
 * Envelope for a channel list response: a code, a message, and a result object that maps names to
 * channel lists, of which getResult returns only one.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

public class ChannelsResponseRaw {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private Map<String, List<ContentChannelResponse>> result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the list under the first key in the map's iteration order and ignores any other
     * keys; an empty map throws NoSuchElementException, and a missing result throws
     * NullPointerException.
     */
    public List<ContentChannelResponse> getResult() {
        return result.get(result.keySet().iterator().next());
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(Map<String, List<ContentChannelResponse>> result) {
        this.result = result;
    }
}
