/*
 * Provides ticket balance and history lookups by delegating to a lazily created
 * InventoryDataBehavior.Ticket. Each behavior result goes, with the caller's callback, to the
 * inherited sendResponse.
 */
package com.zenrovel.cashblock.business.data.interact.service.inventory

import android.content.Context

import com.zenrovel.cashblock.business.data.behavior.service.inventory.InventoryDataBehavior
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataContract
import com.zenrovel.cashblock.business.data.interact.basement.InteractDataResult
import com.zenrovel.cashblock.domain.basement.block.IBlockConfig
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData

import org.joda.time.DateTime

object InventoryInteractor {
    class Ticket(private val context: Context, private val blockConfig: IBlockConfig) : InteractDataContract(context, blockConfig) {
        private val behavior by lazy {
            InventoryDataBehavior.Ticket(behaviorContext)
        }

        fun retrieveBalance(
            response: (InteractDataResult<TicketBalanceData>) -> Unit,
        ) {
            // Takes no arguments, so only the result callback is handed to the behavior.
            behavior.retrieveBalance.invoke { ticketData ->
                sendResponse(ticketData, response)
            }
        }

        fun retrieveHistory(
            dateTime: DateTime,
            paging: Int,
            limit: Int,
            response: (InteractDataResult<List<TicketHistoryData>>) -> Unit,
        ) {
            // paging and limit are passed on without any range check, so zero or negative values
            // reach the behavior unchanged. The result is a list of history entries.
            behavior.retrieveHistory.invoke(dateTime, paging, limit) { listOfHistoryData ->
                sendResponse(listOfHistoryData, response)
            }
        }
    }
}
