package com.zenvitec.buzzscreen.sdk.feed.data.model;

import serialization.JsonField;

/**
 * Same envelope shape as AdsResponseRaw, carrying an ArticlesResponse. getResult is null if the
 * "result" key is missing.
 */
public class ArticlesResponseRaw {

    @JsonField("code")
    private String code;

    @JsonField("message")
    private String message;

    @JsonField("result")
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
