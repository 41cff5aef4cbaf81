/*
 * A click participation: the click's ID and the URL to land on, both empty by default.
 */
package com.zenrovel.cashblock.domain.model.banner.entity

data class RewardCPCParticipateData(
    val clickID: String = "",
    val landingUrl: String = "",
)
