/*
 * Fetches one page of ticket history for a chosen day. Invoking the object builds a GET to
 * inventory/item/ticket/history at API version 1.0.0. It uses the bearer token type and the
 * context's app id and verifier. The day, page and count are sent as params, and the reply is
 * parsed as ResHistory. Its list of TicketHistoryData, or the Failure, goes back to the caller
 * inside a BehaviorResult.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResHistory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType
import org.joda.time.DateTime

class RetrieveHistory(
    private val behaviorContext: BehaviorContext
) {
    /**
     * From dateTime only the calendar year, month and day are used, as Joda computes them in that
     * DateTime's own zone. The time of day is not sent.
     */
    operator fun invoke(
        dateTime: DateTime,
        page: Int,
        count: Int,
        response: (BehaviorResult<List<TicketHistoryData>>) -> Unit
    ) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "inventory/item/ticket/history",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            params = hashMapOf<String, Any>(
                "year" to dateTime.year,
                "month" to dateTime.monthOfYear,
                "date" to dateTime.dayOfMonth,
                "page" to page,
                "count" to count
            ),
            responseType = ResHistory::class.java,
            response = object : BehaviorExecutor.IResponse<ResHistory> {
                // Only the list held in ResHistory.result reaches the caller.
                override fun onSuccess(success: ResHistory) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
