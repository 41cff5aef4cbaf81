/*
 * Fetches the ticket balance. Invoking the object builds a BehaviorExecutor for a GET to
 * inventory/item/ticket/count at API version 1.0.0. The request uses the bearer token type plus
 * the app id and verifier taken from the context. The executor parses the reply as ResBalance, and
 * its callbacks wrap either the parsed data or the Failure in a BehaviorResult for the caller.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorExecutor
import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorResult
import com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket.ResBalance
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType

class RetrieveBalance(
    private val behaviorContext: BehaviorContext
) {
    /**
     * Each call creates and runs a new executor, and no query params are passed.
     */
    operator fun invoke(response: (BehaviorResult<TicketBalanceData>) -> Unit) {
        BehaviorExecutor(
            context = behaviorContext.context,
            appId = behaviorContext.appId,
            tokenType = BlockNetworkTokenType.BLOCK_BEARER,
            behaviorVerifier = behaviorContext.behaviorVerifier,
            apiName = "inventory/item/ticket/count",
            apiVersion = "1.0.0",
            method = BehaviorExecutor.Method.GET,
            responseType = ResBalance::class.java,
            response = object : BehaviorExecutor.IResponse<ResBalance> {
                // Only the TicketBalanceData inside ResBalance reaches the caller.
                override fun onSuccess(success: ResBalance) {
                    response.invoke(BehaviorResult.postSuccess(success.result))
                }

                // The executor's Failure is passed on unchanged inside the result.
                override fun onFailure(failure: BehaviorExecutor.Failure) {
                    response.invoke(BehaviorResult.postFailure(failure))
                }
            }
        ).execute()
    }
}
