/*
 * The mission section's settings, a single attendance string that is empty by default.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class MissionSetting(
    val attendance: String = "",
)
