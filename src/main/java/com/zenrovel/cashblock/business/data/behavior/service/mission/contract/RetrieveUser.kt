/*
 * Reads a user's mission state with a GET to "mission/user", the same path PostAction POSTs to,
 * and converts the executor's callback into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.mission.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.mission.response.ResMission
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.mission.entity.MissionData

class RetrieveUser(private val behaviorContext: BehaviorContext) {
    /**
     * Reads the user's state of one mission.
     */
    operator fun invoke(
        missionId: String,
        response: (BehaviorResult<MissionData>) -> Unit,
    ) {
        // As a GET the params become the query, giving "mission/user?missionID=" plus the
        // URL-encoded id.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "mission/user",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any>("missionID" to missionId),
            responseType = ResMission::class.java,
            response = object : BehaviorExecutor.IResponse<ResMission> {
                // Wrapped with postSuccess and postFailure just as in PostAction.
                override fun onSuccess(success: ResMission) = response(BehaviorResult.postSuccess(success.result))

                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            },
        ).execute()
    }
}
