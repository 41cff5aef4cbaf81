/*
 * Outer envelope of a session request, pairing a string code and message with the SessionResponse
 * under "result". Gson fills fields by SerializedName and leaves missing ones null.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

public class SessionResponseRaw {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private SessionResponse result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public SessionResponse getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(SessionResponse result) {
        this.result = result;
    }
}
