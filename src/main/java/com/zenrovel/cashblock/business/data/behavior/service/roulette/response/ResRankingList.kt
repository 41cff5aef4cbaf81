/*
 * Parses a ranking answer into RankingMessageData entries. mapper reads the JSON text, walks the
 * "ranking" array with until and appends one entry per element to result, which callers read after
 * mapper has run.
 */
package com.zenrovel.cashblock.business.data.behavior.service.roulette.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.roulette.entity.RankingMessageData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

class ResRankingList : BehaviorFactory() {
    val result: MutableList<RankingMessageData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // A null from toJSONArrayValue skips the loop. result is never cleared here, so a second
        // mapper call appends to the first call's entries.
        JSONObject(responseValue).toJSONArrayValue("ranking")?.until {
            result.add(
                RankingMessageData(
                    participateID = it.toStringValue("participateID"),
                    reward = it.toIntValue("reward"),
                    message = it.toStringValue("message"),
                )
            )
        }
    }
}
