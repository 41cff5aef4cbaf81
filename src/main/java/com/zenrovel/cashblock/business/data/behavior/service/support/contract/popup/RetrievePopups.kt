/*
 * Issues the GET that fetches popup notices and hands the outcome back through a callback.
 * BehaviorExecutor sends the request with the app's ID as its only parameter and parses the body
 * into ResPopupList. The anonymous IResponse then wraps either the parsed list or the failure in a
 * BehaviorResult for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.popup

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.popup.ResPopupList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.PopupNoticeData

class RetrievePopups(private val behaviorContext: BehaviorContext) {
    /**
     * Fetches the popup notices of this app, read with the app's basic key as the notices are.
     */
    operator fun invoke(
        response: (BehaviorResult<List<PopupNoticeData>>) -> Unit,
    ) {
        // Each invoke builds its own executor, so two calls send two requests. BLOCK_BASIC
        // authorises with the app key pair, so no user access token is involved.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "support/popups",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf("appID" to behaviorContext.appId),
            responseType = ResPopupList::class.java,
            response = object : BehaviorExecutor.IResponse<ResPopupList> {
                // success.result is ResPopupList's mutable list, passed on typed as a read-only
                // List.
                override fun onSuccess(success: ResPopupList) = response(BehaviorResult.postSuccess(success.result))

                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            },
        ).execute()
    }
}
