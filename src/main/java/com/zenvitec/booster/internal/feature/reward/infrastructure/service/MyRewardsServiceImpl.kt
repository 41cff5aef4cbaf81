/*
 * Fetches the user's rewards from the booster API using the injected app key, and maps the DTO
 * into the domain MyRewards.
 */
package com.zenvitec.booster.internal.feature.reward.infrastructure.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import com.zenvitec.booster.internal.feature.reward.domain.service.MyRewardsService
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import io.reactivex.Single
import javax.inject.Inject

internal class MyRewardsServiceImpl @Inject constructor(
    private val api: BuzzBoosterApi,
    private val appKey: String,
) : MyRewardsService {
    /**
     * Errors from the API pass through unchanged. Only a successful reply is mapped, with null
     * counts becoming 0.
     */
    override fun fetchMyRewards(userId: String): Single<MyRewards> =
        api.fetchMyRewards(appKey, userId).map { it.toModel() }
}
