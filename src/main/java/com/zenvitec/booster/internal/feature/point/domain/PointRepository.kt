package com.zenvitec.booster.internal.feature.point.domain

import ja.w_2

internal interface PointRepository {
    fun fetchPoint(userId: String): w_2<Point>

    fun fetchPointRedemptionHistories(userId: String, page: Int): w_2<List<PointRedemptionHistory>>

    /**
     * Implementations may answer from a unit remembered by an earlier fetchPoint call.
     */
    fun fetchPointUnit(userId: String): w_2<String>
}
