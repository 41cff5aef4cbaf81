/*
 * Maps a ticket history response to a list of TicketHistoryData, one entry per element of
 * "histories", in the order given.
 */
package com.zenrovel.cashblock.business.data.behavior.service.inventory.response.ticket

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.Ticket.entity.TicketHistoryData
import com.zenrovel.cashblock.domain.support.extension.toDateTimeValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONArrayValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONObject

class ResHistory : BehaviorFactory() {
    /**
     * A val that mapper appends to, so a second mapper call on the same instance would add every
     * entry again; the executor makes a new instance per response.
     */
    val result: MutableList<TicketHistoryData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // With no "histories" array the list stays empty.
        JSONObject(responseValue).toJSONArrayValue("histories")?.until {
            result.add(
                TicketHistoryData(
                    type = it.toIntValue("type"),
                    subType = it.toIntValue("subType"),
                    amount = it.toIntValue("amount"),
                    balance = it.toIntValue("balance"),
                    title = it.toStringValue("title"),
                    subject = it.toStringValue("subject"),
                    description = it.toStringValue("description"),
                    createDateTime = it.toDateTimeValue(key = "createDateTime"),
                )
            )
        }
    }
}
