/*
 * Holds a single integer ticket balance, which defaults to zero when omitted.
 */
package com.zenrovel.cashblock.domain.model.Ticket.entity

data class TicketBalanceData(
    val balance: Int = 0,
)
