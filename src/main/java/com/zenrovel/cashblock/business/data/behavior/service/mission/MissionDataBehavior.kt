/*
 * Groups the mission contracts for one BehaviorContext.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.PostAction
import com.zenrovel.cashblock.business.data.behavior.service.mission.contract.RetrieveUser

internal object MissionDataBehavior {
    class Mission(private val behaviorContext: BehaviorContext) {
        /**
         * Each contract is built on first use and then reused by later callers of this Mission.
         */
        val postAction: PostAction by lazy { PostAction(behaviorContext) }
        val retrieveUser: RetrieveUser by lazy { RetrieveUser(behaviorContext) }
    }
}
