/*
 * One redemption entry: id, title, body, date and point amount.
 */
package com.zenvitec.booster.internal.feature.point.domain

import java.util.Date

data class PointRedemptionHistory(
    val id: Int,
    val title: String,
    val body: String,
    val date: Date,
    val pointAmount: Int,
)
