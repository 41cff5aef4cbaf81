/*
 * Backs the point repository with the remote data source and keeps the last seen point unit in
 * memory. fetchPoint stores the unit on each success, which lets fetchPointUnit answer later calls
 * without a network request.
 */
package com.zenvitec.booster.internal.feature.point.infrastructure

import com.zenvitec.booster.internal.feature.point.domain.Point
import com.zenvitec.booster.internal.feature.point.domain.PointRedemptionHistory
import com.zenvitec.booster.internal.feature.point.domain.PointRepository
import io.reactivex.Single
import javax.inject.Inject

internal class PointRepositoryImpl @Inject constructor(
    private val remotePointDataSource: RemotePointDataSource,
) : PointRepository {
    /**
     * Null until a fetchPoint succeeds; it is not keyed by userId, so it holds whichever user's
     * unit came last.
     */
    private var cachedUnit: String? = null

    override fun fetchPoint(userId: String): Single<Point> {
        return remotePointDataSource.fetchPoint(userId).doOnSuccess { point ->
            cachedUnit = point.unit
        }
    }

    override fun fetchPointRedemptionHistories(userId: String, page: Int): Single<List<PointRedemptionHistory>> {
        return remotePointDataSource.fetchPointRedemptionHistories(userId, page)
    }

    override fun fetchPointUnit(userId: String): Single<String> {
        // On a cache miss this reuses fetchPoint, so the unit also gets cached as a side effect.
        return cachedUnit?.let {
            Single.just(it)
        } ?: fetchPoint(userId).map { point ->
            point.unit
        }
    }
}
