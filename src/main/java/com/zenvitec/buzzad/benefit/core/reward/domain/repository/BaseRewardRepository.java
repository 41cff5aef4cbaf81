package com.zenvitec.buzzad.benefit.core.reward.domain.repository;

import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest;
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest;
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse;

import io.reactivex.b_2;
import io.reactivex.y_2;

public interface BaseRewardRepository {
    /**
     * Unlike issueFeedBaseReward, this returns no IssueBaseRewardResponse model.
     */
    b_2 createBaseReward(CreateBaseRewardRequest createVasRewardRequest);
    y_2<IssueBaseRewardResponse> issueFeedBaseReward(IssueBaseRewardRequest issueBaseRewardRequest);
}
