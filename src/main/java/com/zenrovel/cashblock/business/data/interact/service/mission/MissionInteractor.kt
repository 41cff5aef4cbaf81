/*
 * Forwards mission requests to a lazily built behavior and hands each result back through the
 * inherited sendResponse, which passes it on to the caller's callback. Both public calls share one
 * behavior instance, and both return their results as an InteractDataResult of MissionData.
 */
package com.zenrovel.cashblock.business.data.interact.service.mission

import android.content.Context
import com.zenrovel.cashblock.business.data.behavior.service.mission.MissionDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

object MissionInteractor {

    class Mission(private val blockContext: Context, private val blockConfig: IBlockConfig) :
        InteractDataContract(blockContext, blockConfig) {
        /**
         * Built from behaviorContext on first use and reused by every later call.
         */
        private val behavior: MissionDataBehavior.Mission by lazy {
            MissionDataBehavior.Mission(behaviorContext)
        }

        fun postAction(
            missionId: String,
            type: Int,
            response: (InteractDataResult<MissionData>) -> Unit
        ) {
            // Passes missionId and type through unchanged; the int type is not checked here.
            behavior.postAction.invoke(
                missionId,
                type
            ) { this.sendResponse(it, response) }
        }

        fun retrieveMission(
            missionId: String,
            response: (InteractDataResult<MissionData>) -> Unit
        ) {
            behavior.retrieveUser.invoke(
                missionId
            ) { this.sendResponse(it, response) }
        }
    }

}
