/*
 * Fetches the ad-unit data for one placement through a BehaviorExecutor and hands the caller a
 * BehaviorResult. Each invoke builds and runs a new executor, so no request state is kept between
 * calls.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.adunit

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.adunit.ResAdsUnit
import com.zenrovel.cashblock.domain.model.adunit.entity.AdsUnitData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveAdsUnit(
    private val behaviorContext: BehaviorContext
) {
    /**
     * The result reaches the caller only through the response callback, never as a return value.
     */
    operator fun invoke(placementId: String, response: (BehaviorResult<AdsUnitData>) -> Unit) {
        // appId is passed both to the executor and as the appID request parameter. placementId is
        // sent unchanged, so an empty string goes out as it is.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/appADUnit",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "appID" to behaviorContext.appId,
                "placementID" to placementId
            ),
            responseType = ResAdsUnit::class.java,
            response = object : BehaviorExecutor.IResponse<ResAdsUnit> {
                override fun onSuccess(success: ResAdsUnit) {
                    // Only the result field of ResAdsUnit reaches the caller; the other fields of
                    // the response are dropped here.
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    // The failure is forwarded unchanged, so the caller sees the executor's own
                    // error details.
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
