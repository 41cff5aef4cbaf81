/*
 * One reward contact: its id, the advertise id, title, an integer state and creation time.
 */
package com.zenrovel.cashblock.domain.model.support.entity

data class RewardContactRewardData(
    val contactID: String = "",
    val advertiseID: String = "",
    val title: String = "",
    val state: Int = 0,
    val createDateTime: String = "",
)
