/*
 * Parses a JSON response body into a SettingEntity that holds the whole parsed object as its
 * settings, with updateDateTime read as a long and 0L passed as its default.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.response.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.remote.entity.SettingEntity
import com.zenrovel.cashblock.domain.support.extension.toLongValue
import org.json.JSONObject

class ResSettings : BehaviorFactory() {
    /**
     * Holds a default SettingEntity until mapper runs. Malformed JSON makes the JSONObject
     * constructor throw, so result is left unchanged.
     */
    var result = SettingEntity()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).apply {
            this@ResSettings.result = SettingEntity(
                updateDateTime = this.toLongValue("updateDateTime", 0L),
                settings = this
            )
        }
    }
}
