/*
 * Passes a user's page of point redemption histories straight through from the repository, adding
 * no config check or error handling.
 */
package com.zenvitec.booster.internal.feature.point.domain

import io.reactivex.Single
import javax.inject.Inject

internal class FetchPointRedemptionHistories @Inject constructor(
    private val pointRepository: PointRepository,
) {
    operator fun invoke(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return pointRepository.fetchPointRedemptionHistories(userId, page)
    }
}
