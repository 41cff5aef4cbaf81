/*
 * Fetches the app's promotions over Retrofit and turns them into domain Promotion objects for a
 * RequestCallback. getPromotion enqueues the call asynchronously and returns at once. The outcome
 * reaches the callback later through Retrofit's callback methods, either as the mapped list or as
 * an exception, and each failure is also logged.
 */
package com.zenvitec.buzzscreen.sdk.promotion.data.repository;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzlib.logger.BuzzLog;
import com.zenvitec.buzzscreen.sdk.exception.EmptyResponseException;
import com.zenvitec.buzzscreen.sdk.promotion.data.model.PromotionRaw;
import com.zenvitec.buzzscreen.sdk.promotion.data.model.mapper.PromotionEntityMapper;
import com.zenvitec.buzzscreen.sdk.promotion.data.repository.datasource.PromotionHttpClient;
import com.zenvitec.buzzscreen.sdk.promotion.domain.model.Promotion;
import com.zenvitec.buzzscreen.sdk.promotion.domain.repository.PromotionRepository;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PromotionRepositoryImpl implements PromotionRepository {
    private final PromotionHttpClient httpClient;
    private final PromotionEntityMapper entityMapper;
    /**
     * Fills the {appID} path segment of every promotions request.
     */
    private final String appId;

    public PromotionRepositoryImpl(PromotionHttpClient httpClient, PromotionEntityMapper entityMapper, String appId) {
        this.httpClient = httpClient;
        this.entityMapper = entityMapper;
        this.appId = appId;
    }


    @Override
    public void getPromotion(RequestCallback<List<Promotion>> callback) {
        httpClient.requestPromotions(appId).enqueue(new Callback<PromotionRaw>() {
            @Override
            public void onResponse(Call<PromotionRaw> call, Response<PromotionRaw> response) {
                // Any missing piece counts as an empty response and is reported as
                // EmptyResponseException: no response, a status outside 2xx, no body, or a body
                // without a promotions key. An empty promotions list still succeeds.
                if (response == null || !response.isSuccessful() || response.body() == null || response.body().getPromotions() == null) {
                    EmptyResponseException exception = new EmptyResponseException();
                    callback.onFailure(exception);
                    BuzzLog.e("PromotionRepositoryImpl", exception);
                } else {
                    // Only the promotions list is mapped; the body's code and message are not
                    // passed to the callback.
                    callback.onSuccess(entityMapper.transform(response.body().getPromotions()));
                }
            }

            @Override
            public void onFailure(Call<PromotionRaw> call, Throwable t) {
                // Network failures and response-conversion errors reported by Retrofit are passed
                // on unchanged.
                callback.onFailure(t);
                BuzzLog.e("PromotionRepositoryImpl", t);
            }
        });
    }
}
