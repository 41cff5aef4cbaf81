/*
 * Pairs an optional settings JSON object with a Long update time; the defaults are 0 and null.
 */
package com.zenrovel.cashblock.domain.model.remote.entity

import org.json.JSONObject

data class SettingEntity(
    val updateDateTime: Long = 0,
    val settings: JSONObject? = null
) {
    companion object {
        /**
         * Does the same as calling the constructor with both arguments named.
         */
        fun of(updateDateTime: Long, settings: JSONObject?): SettingEntity {
            return SettingEntity(
                updateDateTime = updateDateTime,
                settings = settings,
            )
        }
    }
}
