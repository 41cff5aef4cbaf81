/*
 * Describes one ticket history entry with integer codes, amount and balance, three required texts
 * and an optional Joda creation time.
 */
package com.zenrovel.cashblock.domain.model.Ticket.entity

import org.joda.time.DateTime

data class TicketHistoryData(
    val type: Int = 0,
    val subType: Int = 0,
    val amount: Int = 0,
    val balance: Int = 0,
    val title: String,
    val subject: String,
    val description: String,
    val createDateTime: DateTime? = null,
)
