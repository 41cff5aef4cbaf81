/*
 * Fetches the offerwall list for a block service, optionally narrowed to one tab, and reports it
 * through a callback. The parameter map is built first so that the tab key can be left out. It is
 * then passed to a GET BehaviorExecutor that uses the shared BehaviorContext and a block bearer
 * token. A success becomes a BehaviorResult carrying the response's result, and a Failure is
 * passed through.
 */
package com.zenrovel.cashblock.business.data.behavior.service.advertising.contract.ofw

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.advertising.response.ofw.ResOfwList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.ofw.entity.OfwListData

class RetrieveList(private val behaviorContext: BehaviorContext) {

    operator fun invoke(
        blockServiceId: String,
        tabId: String? = null,
        response: (BehaviorResult<OfwListData>) -> Unit,
    ) {
        // The map is typed String to Any so it can be passed straight in as the executor's params.
        val queryParams = hashMapOf<String, Any>()

        queryParams["blockServiceID"] = blockServiceId

        // A null tabId leaves the tabID key out entirely rather than sending an empty value. For
        // example, invoke("svc", response = cb) sends only blockServiceID=svc.
        tabId?.let {
            queryParams["tabID"] = tabId
        }

        BehaviorExecutor(
            context = this@RetrieveList.behaviorContext.context,
            appId = this@RetrieveList.behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = this@RetrieveList.behaviorContext.behaviorVerifier,
            method = BehaviorExecutor.Method.GET,
            apiName = "advertising/offerwalls",
            apiVersion = "1.2.0",
            params = queryParams,
            responseType = ResOfwList::class.java,
            response = object : BehaviorExecutor.IResponse<ResOfwList> {
                override fun onSuccess(success: ResOfwList) {
                    response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
