/*
 * Declares Retrofit's GET request for one app's promotions, putting the app id in the path and
 * reading the body as PromotionRaw.
 */
package com.zenvitec.buzzscreen.sdk.promotion.data.repository.datasource;

import com.zenvitec.buzzscreen.sdk.promotion.data.model.PromotionRaw;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface PromotionHttpClient {
    @GET("buzzbenefit/api/apps/{appID}/promotions")
    Call<PromotionRaw> requestPromotions(@Path("appID") String appId);
}
