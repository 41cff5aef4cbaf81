/*
 * Outer JSON envelope of an ads request. Gson fills the code and message strings and nests the
 * AdsResponse under "result", leaving any field null when its key is missing.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

public class AdsResponseRaw {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;
    @SerializedName("result")
    private AdsResponse result;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public AdsResponse getResult() {
        return result;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResult(AdsResponse result) {
        this.result = result;
    }
}
