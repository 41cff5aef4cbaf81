/*
 * Declares the Retrofit GET call for the feed's content categories, which sends no query
 * parameters.
 */
package com.zenvitec.buzzscreen.sdk.feed.network;

import com.zenvitec.buzzscreen.sdk.feed.data.model.CategoriesResponseRaw;

import retrofit2.Call;
import retrofit2.http.GET;

/** The feed's content categories. */
public interface CategoryHttpClient {
    @GET("buzzbenefit/api/feed/categories")
    Call<CategoriesResponseRaw> getCategories();
}
