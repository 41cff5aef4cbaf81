/*
 * Three ticket ID strings, each empty unless supplied at construction.
 */
package com.zenrovel.cashblock.domain.model.remote.entity.item

data class CashBoxSetting(
    val ticketBoxID: String = "",
    val touchTicketID: String = "",
    val videoTicketID: String = "",
) {
}
