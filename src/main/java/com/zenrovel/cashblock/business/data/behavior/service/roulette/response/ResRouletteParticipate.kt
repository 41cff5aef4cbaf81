/*
 * Reads a roulette participation answer into result: participateID and reward from the top-level
 * object.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteParticipateData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResRouletteParticipate : BehaviorFactory() {
    /**
     * This stays null until mapper has run. Only this class sets it, and each call replaces the
     * previous value.
     */
    var result: RouletteParticipateData? = null
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            result = RouletteParticipateData(
                participateID = toStringValue("participateID"),
                reward = toIntValue("reward"),
            )
        }
    }
}
