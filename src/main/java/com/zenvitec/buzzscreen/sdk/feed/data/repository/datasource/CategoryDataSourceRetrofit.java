/*
 * Loads the feed's categories with an asynchronous Retrofit call and passes the list from the
 * answer's result straight to the callback. Network errors reach the callback as thrown, and an
 * unusable answer becomes a plain Exception.
 */
package com.zenvitec.buzzscreen.sdk.feed.data.repository.datasource;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzscreen.sdk.feed.data.model.CategoriesResponseRaw;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentCategoryResponse;
import com.zenvitec.buzzscreen.sdk.feed.network.CategoryHttpClient;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's content categories. */
public class CategoryDataSourceRetrofit implements CategoryDataSource {
    private final CategoryHttpClient categoryHttpClient;

    @Inject
    public CategoryDataSourceRetrofit(CategoryHttpClient categoryHttpClient) {
        this.categoryHttpClient = categoryHttpClient;
    }

    @Override
    public void getCategories(final RequestCallback<List<ContentCategoryResponse>> callback) {
        categoryHttpClient.getCategories().enqueue(new Callback<CategoriesResponseRaw>() {
            @Override
            public void onResponse(Call<CategoriesResponseRaw> call, Response<CategoriesResponseRaw> response) {
                // A failed status, a missing body or a null result count as failure, reported with
                // the HTTP status message; an empty list still counts as success.
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    callback.onSuccess(response.body().getResult());
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<CategoriesResponseRaw> call, Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }
}
