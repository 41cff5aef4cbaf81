/*
 * Pages through notices with a GET to "support/notices", version 1.0.0, using the BLOCK_BASIC
 * token type like RetrieveNotice. invoke sends offset and limit as parameters and runs the
 * executor. The page comes back only through the callback, as a list of NoticeData or as the
 * executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNoticeList
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

internal class RetrieveNoticeList(
    private val behaviorContext: BehaviorContext,
) {
    /**
     * The defaults are offset 0 and limit 50. Both are sent as given with no range check here, so
     * a zero or negative value reaches the request unchanged.
     */
    operator fun invoke(
        offset: Int = 0,
        limit: Int = 50,
        response: (BehaviorResult<List<NoticeData>>) -> Unit,
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "support/notices",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "offset" to offset,
                "limit" to limit
            ),
            responseType = ResNoticeList::class.java,
            response = object : BehaviorExecutor.IResponse<ResNoticeList> {
                // Each page comes back as the response's result list. An empty list is passed on
                // as a success like any other.
                override fun onSuccess(success: ResNoticeList) {
                    return response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    return response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }

}
