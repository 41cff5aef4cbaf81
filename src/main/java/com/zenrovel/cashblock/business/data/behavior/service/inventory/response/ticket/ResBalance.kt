/*
 * Maps a ticket balance response to TicketBalanceData.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketBalanceData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import org.json.JSONObject

class ResBalance : BehaviorFactory() {
    var result: TicketBalanceData = TicketBalanceData()
        private set

    override fun mapper(responseValue: String) {
        // The balance is taken from the "count" field.
        result = TicketBalanceData(balance = JSONObject(responseValue).toIntValue("count"))
    }
}
