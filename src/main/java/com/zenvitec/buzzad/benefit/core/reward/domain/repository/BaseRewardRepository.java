/*
 * Contract for base reward data access with RxJava results: createBaseReward signals only success
 * or failure as a Completable, while issueFeedBaseReward emits a single IssueBaseRewardResponse.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain.repository;

import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest;
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest;
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BaseRewardRepository {
    Completable createBaseReward(CreateBaseRewardRequest createVasRewardRequest);
    Single<IssueBaseRewardResponse> issueFeedBaseReward(IssueBaseRewardRequest issueBaseRewardRequest);
}
