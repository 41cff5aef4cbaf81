/*
 * Declares a Retrofit endpoint that POSTs the given map as form-encoded fields to the unlock path,
 * relative to the Retrofit base URL, and returns a Call for an UnlockResponse.
 */
package com.zenvitec.buzzscreen.sdk.lockscreen.network;

import com.zenvitec.buzzscreen.sdk.lockscreen.data.model.UnlockResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface UnlockHttpClient {
    @FormUrlEncoded
    @POST("buzzbenefit/api/unlock")
    Call<UnlockResponse> requestUnlock(@FieldMap Map<String, String> params);
}
