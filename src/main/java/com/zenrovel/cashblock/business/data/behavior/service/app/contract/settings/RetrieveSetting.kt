/*
 * Fetches the app's settings with a GET to app/settings/cashblock using a basic token, optionally
 * limited to the given keys. The response is parsed as ResSettings, and its result or the failure
 * is passed to the caller's callback wrapped in a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.app.contract.settings

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.app.response.settings.ResSettings
import com.zenrovel.cashblock.domain.model.remote.entity.SettingEntity
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

internal class RetrieveSetting(private val behaviorContext: BehaviorContext) {
    operator fun invoke(
        keys: List<String>? = null,
        response: (BehaviorResult<SettingEntity>) -> Unit
    ) {
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "app/settings/cashblock",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any?>().apply {
                this["appID"] = behaviorContext.appId
                // Null or empty keys leave the parameter out; otherwise the keys are joined with
                // commas, so ["a", "b"] becomes "a,b".
                if (!keys.isNullOrEmpty()) {
                    this["keys"] = keys.joinToString(separator = ",")
                }
            },
            responseType = ResSettings::class.java, response = object : BehaviorExecutor.IResponse<ResSettings> {
                override fun onSuccess(success: ResSettings) {
                    // Only the parsed result is forwarded, not the ResSettings wrapper.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // Failures reach the same callback, so callers must handle both cases.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
