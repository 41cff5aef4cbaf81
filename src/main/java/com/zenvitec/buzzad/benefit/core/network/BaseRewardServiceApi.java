/*
 * Retrofit interface for two reward GET endpoints; each call sends its map entries as query
 * parameters, one returning the issue response, the other only completion.
 */
package com.zenvitec.buzzad.benefit.core.network;

import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.QueryMap;

public interface BaseRewardServiceApi {

    @GET("issue_feed_reward")
    Single<IssueBaseRewardResponse> issueFeedReward(@QueryMap Map<String, String> params);

    @GET("create_reward")
    Completable createReward(@QueryMap Map<String, String> params);

}
