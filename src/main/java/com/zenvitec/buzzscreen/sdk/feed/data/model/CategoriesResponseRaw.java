package com.zenvitec.buzzscreen.sdk.feed.data.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The categories answer: code, message and the categories under "result". */
public class CategoriesResponseRaw {
    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    @SerializedName("result")
    private List<ContentCategoryResponse> result;

    public List<ContentCategoryResponse> getResult() {
        return result;
    }
}
