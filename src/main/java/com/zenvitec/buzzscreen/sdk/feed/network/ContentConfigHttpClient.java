/*
 * Retrofit interface whose two calls both POST form-encoded fields to the relative path
 * content/config. Each map entry becomes one form field, and the caller executes or enqueues the
 * returned Call.
 */
package com.zenvitec.buzzscreen.sdk.feed.network;

import okhttp3.ResponseBody;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ContentConfigHttpClient {

    @FormUrlEncoded
    @POST("content/config")
    Call<ResponseBody> createContentBookmarkConfig(@FieldMap Map<String, String> fields);

    @FormUrlEncoded
    @POST("content/config")
    Call<ResponseBody> createContentChannelConfig(@FieldMap Map<String, String> fields);
}
