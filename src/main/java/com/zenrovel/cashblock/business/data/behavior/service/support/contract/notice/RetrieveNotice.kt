/*
 * Fetches a single notice by id with a GET to "support/notice", version 1.0.0. The notice calls
 * use the BLOCK_BASIC token type, while the contact calls use BLOCK_BEARER. invoke sends the id as
 * noticeID and runs the executor. It then reports through the callback either the NoticeData from
 * the response's result field or the executor's Failure.
 */
package com.zenrovel.cashblock.business.data.behavior.service.support.contract.notice

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.support.response.notice.ResNotice
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import com.zenrovel.cashblock.domain.model.support.entity.NoticeData

internal class RetrieveNotice(
    private val behaviorContext: BehaviorContext,
) {
    operator fun invoke(
        noticeId: String,
        response: (BehaviorResult<NoticeData>) -> Unit,
    ) {
        // A fresh BehaviorExecutor is built for each call and started at once with execute. This
        // class holds no state besides behaviorContext.
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BASIC,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "support/notice",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf(
                "noticeID" to noticeId
            ),
            responseType = ResNotice::class.java,
            response = object : BehaviorExecutor.IResponse<ResNotice> {
                override fun onSuccess(success: ResNotice) {
                    return response(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    return response(BehaviorResult.postFailure(failure))
                }
            },
        ).execute()
    }

}
