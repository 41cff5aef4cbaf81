/*
 * The result flag of a completed reward content, false by default.
 */
package com.zenrovel.cashblock.domain.model.rewardcontent.entity

data class RewardCompletedData(
    val result: Boolean = false,
)
