/*
 * Sends an analytics event to the log/event endpoint as a POST with a bearer token. invoke packs
 * the app id, the event key and an optional map, serialized to a JSON string, into string
 * parameters. It then runs the request and hands no outcome back to the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.response.ResVoid
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

import org.json.JSONObject

internal class PostEventLog(private val behaviorContext: BehaviorContext) {
    /**
     * Returns "{}" for a null map or if JSONObject rejects an entry; for example, a map of level
     * to 3 becomes {"level":3}.
     */
    private fun makeEventLogParams(map: HashMap<String, Any?>? = null): String {
        return map?.run {
            return try {
                val json = JSONObject()
                for ((key, value) in map) {
                    json.put(key, value)
                }
                json.toString()
            } catch (e: Exception) {
                "{}"
            }
        } ?: "{}"
    }
    operator fun invoke(eventKey: String, map: HashMap<String, Any?>? = null) {
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "log/event",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.POST,
            params = hashMapOf<String, String>().apply {
                this["appID"] = behaviorContext.appId
                this["eventKey"] = eventKey
                // The map is sent as a single JSON text because params only holds strings.
                this["eventParam"] = makeEventLogParams(map)
            },
            responseType = ResVoid::class.java, response = object : BehaviorExecutor.IResponse<ResVoid> {
                // Both callbacks are empty, so results and failures are discarded.
                override fun onSuccess(success: ResVoid) {
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                }
            }
        ).withTag("postEventLog")
            .withIgnoreError(true)
            .execute()
    }
}
