/*
 * Contract for reward data access: issuing a feed reward yields a response through Single, while
 * creating a reward signals only completion or error through Completable; both take non-null
 * requests and return non-null streams.
 */
package com.zenvitec.buzzad.benefit.core.reward.data.source;

import androidx.annotation.NonNull;

import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest;
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest;
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse;

import io.reactivex.Completable;
import io.reactivex.Single;

public interface BaseRewardDataSource {
    @NonNull
    Single<IssueBaseRewardResponse> issueFeedBaseReward(@NonNull IssueBaseRewardRequest baseRewardRequest);

    @NonNull
    Completable createBaseReward(@NonNull CreateBaseRewardRequest createBaseRewardRequest);
}
