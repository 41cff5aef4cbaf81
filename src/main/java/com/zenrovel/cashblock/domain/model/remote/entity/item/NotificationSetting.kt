package com.zenrovel.cashblock.domain.model.remote.entity.item

/**
 * How often the user is reminded of tickets, and from how many tickets on.
 */
data class NotificationSetting(
    val inducePeriodSec: Int = 86400,
    val induceTicketCount: Int = 1,
)
