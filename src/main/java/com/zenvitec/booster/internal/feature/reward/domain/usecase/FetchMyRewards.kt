package com.zenvitec.booster.internal.feature.reward.domain.usecase

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import io.reactivex.Single
import javax.inject.Inject

/**
 * Use case that hands the user id straight to MyRewardsService and adds nothing of its own.
 */
class FetchMyRewards @Inject constructor(
    private val myRewardsService: MyRewardsService,
) {
    /**
     * Invoked as fetchMyRewards(userId). The Single comes unchanged from the service.
     */
    operator fun invoke(userId: String): Single<MyRewards> = myRewardsService.fetchMyRewards(userId)
}
