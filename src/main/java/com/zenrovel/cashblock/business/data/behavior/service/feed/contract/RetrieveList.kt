/*
 * Fetches feed data with a GET to the same endpoint and version that PostParticipate posts to. The
 * caller's targeting and device fields are gathered into a parameter map, and empty strings are
 * dropped. The rest goes to a BehaviorExecutor set up with the shared context, app id, verifier
 * and bearer token type. The ResFeedList result reaches the callback as a success, and failures
 * are passed on as failure results.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.feed.response.ResFeedList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.user.entity.UserGender

internal class RetrieveList(private val behaviorContext: BehaviorContext) {
    @Suppress("KotlinConstantConditions")
    operator fun invoke(
        deviceAdid: String,
        targetFill: Int = 10,
        cursor: String = "",
        placementID: String,
        birthday: String = "",
        gender: String = UserGender.MALE.value,
        ifv: String = "",
        carrier: String = "",
        deviceName: String = "",
        latitude: String = "",
        longitude: String = "",
        userAgent: String = "",
        response: (BehaviorResult<FeedData>) -> Unit,
    ) {
        // Empty strings are removed so that unset optional fields are left out. For example, if
        // only deviceAdid and placementID are given, the map keeps deviceADID, placementID and
        // targetFill=10, plus gender unless UserGender.MALE.value is empty. Leaving cursor at its
        // default omits it entirely. targetFill is an Int, so the filter never drops it, while an
        // empty deviceAdid or placementID is dropped like any other empty field.
        val params = hashMapOf(
            "deviceADID" to deviceAdid,
            "targetFill" to targetFill,
            "cursor" to cursor,
            "placementID" to placementID,
            "birthday" to birthday,
            "gender" to gender,
            "ifv" to ifv,
            "carrier" to carrier,
            "device_name" to deviceName,
            "latitude" to latitude,
            "longitude" to longitude,
            "user_agent" to userAgent,
        ).filterValues { it != "" }

        BehaviorExecutor(
            /** var step 01. information **/
            context = this@RetrieveList.behaviorContext.context,
            appId = this@RetrieveList.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this@RetrieveList.behaviorContext.behaviorVerifier,
            /** var step 02. action & url **/
            apiName = "advertising/feed/zenvitec", apiVersion = "1.1.0", method = BehaviorExecutor.Method.GET,
            params = params,
            responseType = ResFeedList::class.java,
            /** var step 03. callback **/
            response = object : BehaviorExecutor.IResponse<ResFeedList> {
                override fun onSuccess(result: ResFeedList) {
                    response(BehaviorResult.postSuccess(result.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
