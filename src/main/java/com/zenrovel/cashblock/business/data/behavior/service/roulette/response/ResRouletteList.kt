/*
 * Turns a games answer into RouletteData. mapper walks the "games" array and hands each element to
 * makeRoulette. ResRouletteView also uses makeRoulette for a single game, so both answers share
 * one field mapping.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RouletteData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

class ResRouletteList : BehaviorFactory() {
    val result: MutableList<RouletteData> = mutableListOf()

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).toJSONArrayValue("games")?.until { result.add(makeRoulette(it)) }
    }

    companion object {
        fun makeRoulette(json: JSONObject): RouletteData {
            // rewards is read by index with optInt. A missing array gives the range 0 until 0, so
            // the !! inside map never runs on null. Example: [10, 50, 100] gives rewards 10, 50,
            // 100. A non-numeric element becomes 0.
            val rewards = json.optJSONArray("rewards")
            return RouletteData(
                rouletteID = json.toStringValue("rouletteID"),
                name = json.toStringValue("name"),
                ticketCount = json.toIntValue("ticketCount"),
                rewards = (0 until (rewards?.length() ?: 0)).map { rewards!!.optInt(it) },
            )
        }
    }
}
