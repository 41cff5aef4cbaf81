/*
 * Calls the API with the injected app key and converts DTO responses into domain models for the
 * repository.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.library.network.BuzzBoosterApi
import com.zenvitec.booster.internal.library.network.di.AppKey
import io.reactivex.Observable
import io.reactivex.Single
import javax.inject.Inject

internal class RemotePointDataSource @Inject constructor(
    private val buzzBoosterApi: BuzzBoosterApi,
    @AppKey private val appKey: String,
) {
    fun fetchPoint(userId: String): Single<Point> {
        // Each point request sends the app key alongside the userId; the DTO maps to Point on
        // success.
        return buzzBoosterApi.fetchPoint(appKey, userId).map { dto -> dto.toModel() }
    }

    fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        // Each DTO is converted in order and gathered back into a list; an empty page yields an
        // empty list.
        return buzzBoosterApi.fetchPointRedemptionHistories(appKey, userId, page).flatMap { list ->
            Observable.fromIterable(list)
                .map { dto -> dto.toModel() }
                .toList()
        }
    }
}
