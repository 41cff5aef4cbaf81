/*
 * Domain-side source of the user's reward counts, answered as a single result.
 */
package com.zenvitec.booster.internal.feature.reward.domain.service

import com.zenvitec.booster.internal.feature.reward.domain.model.MyRewards
import io.reactivex.Single

interface MyRewardsService {
    fun fetchMyRewards(userId: String): Single<MyRewards>
}
