/*
 * Retrofit interface whose fetchConfig builds a GET Call for the custom preview message config,
 * sending the unit id as the unit_id query parameter.
 */
package com.zenvitec.buzzad.benefit.pop.preview.data.source.remote;

import com.zenvitec.buzzad.benefit.pop.preview.domain.model.CustomPreviewMessageConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CustomPreviewMessageHttpClient {
    @GET("v3/custom-preview-message/config")
    Call<CustomPreviewMessageConfig> fetchConfig(@Query("unit_id") String unitId);
}
