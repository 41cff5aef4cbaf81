/*
 * Fetches a batch of reward content entries for a user and device, and reports either the list or
 * the failure through a callback. invoke packs the paging and filter arguments into a parameter
 * map. A BehaviorExecutor sends that map as a bearer-token GET to the list API. The response
 * adapter then converts either ResRewardContentList or the failure into a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.contract

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.rewardcontent.response.ResRewardContentList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.rewardcontent.entity.RewardContentListData

internal class ReqRewardContent(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        userId: String,
        deviceAdId: String,
        lastId: String,
        limit: Int,
        rewardContentType: String,
        response: (BehaviorResult<List<RewardContentListData>>) -> Unit
    ) {
        // limit is the only non-string value in the map; the Any value type lets it go in as an
        // Int alongside the string arguments.
        val userData = hashMapOf<String, Any>(
            "appID" to behaviorContext.appId,
            "userID" to userId,
            "deviceADID" to deviceAdId,
            "lastID" to lastId,
            "limit" to limit,
            "rcType" to rewardContentType
        )
        // The response type given here tells the executor which BehaviorFactory subclass should
        // parse the body, and it must match the IResponse type argument below.
        BehaviorExecutor(
            behaviorContext.context,
            behaviorContext.appId,
            BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "advertising/rc/list",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = userData,
            responseType = ResRewardContentList::class.java,
            response = object : BehaviorExecutor.IResponse<ResRewardContentList> {
                override fun onSuccess(success: ResRewardContentList) {
                    // success.result is the list filled by ResRewardContentList.mapper and is
                    // passed as is, so an empty list means no RCList entries were mapped.
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
