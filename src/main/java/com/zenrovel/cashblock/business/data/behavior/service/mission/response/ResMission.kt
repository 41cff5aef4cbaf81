/*
 * Maps a mission response to MissionData with its id, state and count.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

class ResMission : BehaviorFactory() {
    /**
     * Keeps the empty default until mapper succeeds.
     */
    var result: MissionData = MissionData()
        private set

    override fun mapper(responseValue: String) {
        JSONObject(responseValue).run {
            // Fields are read by their JSON names missionID, state and count.
            result = MissionData(
                missionID = toStringValue("missionID"),
                state = toIntValue("state"),
                count = toIntValue("count"),
            )
        }
    }
}
