/*
 * Data holder for a point amount with its unit, description and icon URL.
 */
package com.zenvitec.booster.internal.feature.point.domain

data class Point(
    val amount: Int,
    val unit: String,
    val description: String,
    val iconUrl: String,
)
