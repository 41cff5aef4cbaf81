package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import ja.n_2
import ja.w_2
import javax.inject.Inject

/**
 * Every request sends the injected app key along with the caller's userId.
 */
internal class RemotePointDataSource @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    fun fetchPoint(userId: String): w_2<Point> {
        return buzzBoosterApi.fetchPoint(appKey, userId).q { dto -> dto.toModel() }
    }

    fun fetchPointRedemptionHistories(userId: String, page: Int): w_2<List<PointRedemptionHistory>> {
        // Each DTO in the returned page is mapped to its model before the list is handed on.
        return buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page).n { list ->
            n_2.fromIterable(list)
                .map { dto -> dto.toModel() }
                .toList()
        }
    }
}
