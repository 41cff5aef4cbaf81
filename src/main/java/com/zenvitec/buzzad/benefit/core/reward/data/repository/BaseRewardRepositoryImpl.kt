/*
 * Implements the reward repository by forwarding each call straight to the injected data source,
 * adding no mapping, caching or threading of its own. Both methods return the data source's Rx
 * stream unchanged, so scheduling and error behaviour are whatever that source defines.
 */
package com.zenvitec.buzzad.benefit.core.reward.data.repository

import com.zenvitec.buzzad.benefit.core.reward.data.source.BaseRewardDataSource
import com.zenvitec.buzzad.benefit.core.reward.domain.model.CreateBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardRequest
import com.zenvitec.buzzad.benefit.core.reward.domain.model.IssueBaseRewardResponse
import com.zenvitec.buzzad.benefit.core.reward.domain.repository.BaseRewardRepository
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class BaseRewardRepositoryImpl @Inject constructor(private val baseRewardDataSource: BaseRewardDataSource) : BaseRewardRepository {
    override fun createBaseReward(createBaseRewardRequest: CreateBaseRewardRequest): Completable {
        return baseRewardDataSource.createBaseReward(createBaseRewardRequest)
    }

    /**
     * Emits the raw issue response; choosing a usable reward from its list is left to callers.
     */
    override fun issueFeedBaseReward(issueBaseRewardRequest: IssueBaseRewardRequest): Single<IssueBaseRewardResponse> {
        return baseRewardDataSource.issueFeedBaseReward(issueBaseRewardRequest)
    }
}
