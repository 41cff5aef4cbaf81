/*
 * Requests a page of content articles from the server and turns the answer into a pair: the
 * campaign list and the key for the next page. Before each call, the session key cached on the
 * device is written into the params. ParamsBuilder then turns the params into the request, and
 * Retrofit runs the call asynchronously, answering through the callback.
 */
package com.zenvitec.buzzscreen.sdk.content.data.source;

import android.util.Pair;

import com.zenvitec.buzzcore.data.RequestCallback;
import com.zenvitec.buzzcore.utils.params.ParamsBuilder;
import com.zenvitec.buzzscreen.sdk.feed.data.cache.SessionCache;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ArticlesResponse;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ArticlesResponseRaw;
import com.zenvitec.buzzscreen.sdk.feed.data.model.ContentsParams;
import com.zenvitec.buzzscreen.sdk.feed.domain.model.Campaign;
import com.zenvitec.buzzscreen.sdk.feed.network.CampaignHttpClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** The server's content articles; each request carries the feed's session key. */
public class ContentsDataSourceRetrofit implements ContentsDataSource {
    private final CampaignHttpClient client;
    private final ParamsBuilder paramsBuilder;
    private final SessionCache sessionCache;

    @Inject
    public ContentsDataSourceRetrofit(CampaignHttpClient client, ParamsBuilder paramsBuilder, SessionCache sessionCache) {
        this.client = client;
        this.paramsBuilder = paramsBuilder;
        this.sessionCache = sessionCache;
    }

    @Override
    public void getContents(ContentsParams params, final RequestCallback<Pair<List<Campaign>, String>> callback) {
        // Written into the caller's own params object, so it overwrites any session key the caller
        // set there.
        params.setSessionKey(sessionCache.getSessionKey());
        client.getContents(paramsBuilder.build(params)).enqueue(new Callback<ArticlesResponseRaw>() {
            @Override
            public void onResponse(Call<ArticlesResponseRaw> call, Response<ArticlesResponseRaw> response) {
                // A failed status, a missing body and a body without a result all count as
                // failures, reported with the HTTP status message.
                if (response.isSuccessful() && response.body() != null && response.body().getResult() != null) {
                    ArticlesResponse result = response.body().getResult();
                    // A result without articles becomes an empty list, so on success the list in
                    // the pair is never null. The query key is passed on as the result holds it.
                    List<Campaign> articles = result.getArticles() != null ? result.getArticles() : new ArrayList<Campaign>();
                    callback.onSuccess(new Pair<>(articles, result.getQueryKey()));
                } else {
                    callback.onFailure(new Exception(response.message()));
                }
            }

            @Override
            public void onFailure(Call<ArticlesResponseRaw> call, Throwable throwable) {
                callback.onFailure(throwable);
            }
        });
    }
}
