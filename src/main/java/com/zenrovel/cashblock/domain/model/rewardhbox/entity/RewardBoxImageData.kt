/*
 * One image of a reward box, placed by its locate type and order.
 */
package com.zenrovel.cashblock.domain.model.rewardhbox.entity

data class RewardBoxImageData(
    val locateType: RewardBoxImageLocateType,
    val displayOrder: Int = 0,
    val imageUrl: String = "",
)
