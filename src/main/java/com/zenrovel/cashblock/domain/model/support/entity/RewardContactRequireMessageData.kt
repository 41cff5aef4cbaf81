/*
 * The message a reward contact needs, tied to one advertise id.
 */
package com.zenrovel.cashblock.domain.model.support.entity

data class RewardContactRequireMessageData(
    val advertiseID: String = "",
    val message: String = "",
)
