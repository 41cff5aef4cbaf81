package com.zenvitec.booster.internal.feature.event.domain

import java.util.Date
import java.util.UUID

/** One event of the user's activity in the host app, for the booster server (campaign progress). */
data class Event(
    val id: String = UUID.randomUUID().toString(),
    val userId: String?,
    val eventName: String,
    val createdAt: Date = Date(),
    val eventValues: Map<String, String> = emptyMap(),
)
