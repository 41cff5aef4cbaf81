/*
 * Outer envelope of an articles request, pairing a string code and message with the
 * ArticlesResponse under "result". Gson fills fields by SerializedName and leaves missing ones
 * null.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

public class ArticlesResponseRaw {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private ArticlesResponse result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public ArticlesResponse getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(ArticlesResponse result) {
        this.result = result;
    }
}
