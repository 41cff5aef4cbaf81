/*
 * A mission's ID with its state and count kept as raw integers, zero by default.
 */
package com.zenrovel.cashblock.domain.model.mission.entity

data class MissionData(
    val missionID: String = "",
    val state: Int = 0,
    val count: Int = 0,
)
