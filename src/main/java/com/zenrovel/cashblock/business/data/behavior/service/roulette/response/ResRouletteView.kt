/*
 * Reads one roulette from the answer's "game" object, using ResRouletteList.makeRoulette so it
 * matches the list's entries.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import org.json.JSONObject

class ResRouletteView : BehaviorFactory() {
    /**
     * Null when the answer holds no game.
     */
    var result: RouletteData? = null
        private set

    override fun mapper(responseValue: String) {
        // Each call overwrites result, so an answer without a game sets it back to null.
        result = JSONObject(responseValue).toJSONObjectValue("game")?.let { ResRouletteList.makeRoulette(it) }
    }
}
