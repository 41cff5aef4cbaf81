/*
 * Requests a list of news items from the news host and hands the mapped items to a callback.
 * Headers and parameters are built from the arguments and the shared context. They go to a
 * BehaviorExecutor along with ResNewsMain as the response type, and the executor is then started.
 * Its onSuccess or onFailure forwards a BehaviorResult to the caller's callback.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news.contract.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.news.response.news.ResNewsMain
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkHostType
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData

class RetrieveList(private val behaviorContext: BehaviorContext) {
    /**
     * Nothing is returned; the caller sees the outcome only through response, wrapped as either
     * success or failure.
     */
    operator fun invoke(
        limit: Int = 50,
        lastId: String? = null,
        deviceADID: String = "",
        androidId: String,
        response: (BehaviorResult<List<NewsMainData>>) -> Unit
    ) {
        val requestHeader = hashMapOf<String, String>().apply {
            put("x-deviceadid", deviceADID)
            put("x-uinfo", androidId)
        }
        // The context's app id is sent under both appID and pID. lastID is included only when
        // lastId is not null, so a call that keeps the default omits that key entirely.
        val requestBody = hashMapOf<String, Any>().apply {
            put("limit", limit)
            put("appID", behaviorContext.appId)
            put("pID", behaviorContext.appId)
            lastId?.let { put("lastID", it) }
        }
        val behaviorExecutor = BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.LINE_NEWS_BASIC,
            networkHostType = BlockNetworkHostType.LINE_NEWS,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "rc/contents/oneline",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            requestHeader = requestHeader,
            params = requestBody,
            responseType = ResNewsMain::class.java,
            response = object : BehaviorExecutor.IResponse<ResNewsMain> {
                // Only the parsed item list is forwarded, not the ResNewsMain wrapper that holds
                // it.
                override fun onSuccess(success: ResNewsMain) = response(BehaviorResult.postSuccess(success.result))
                override fun onFailure(failure: BehaviorExecutor.Failure) = response(BehaviorResult.postFailure(failure))
            }
        )
        // Nothing is sent until execute runs, and each invocation builds a new executor.
        behaviorExecutor.execute()
    }
}
