/*
 * Groups the ticket inventory calls under one BehaviorContext. Ticket creates RetrieveBalance and
 * RetrieveHistory lazily on first access, then reuses that instance, and both share the context
 * Ticket was built with.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorContext
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveBalance
import com.zenrovel.cashblock.business.data.behavior.service.inventory.contract.ticket.RetrieveHistory

object InventoryDataBehavior {
    class Ticket(private val behaviorContext: BehaviorContext) {
        val retrieveBalance: RetrieveBalance by lazy {
            RetrieveBalance(behaviorContext)
        }
        val retrieveHistory: RetrieveHistory by lazy {
            RetrieveHistory(behaviorContext)
        }
    }
}
