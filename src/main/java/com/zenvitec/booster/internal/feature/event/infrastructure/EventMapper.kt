/*
 * Converts events between the domain model, the Room row, which stores the value map as a JSON
 * string, and the JSON body sent to the server.
 */
package com.zenvitec.booster.internal.feature.event.infrastructure

import com.zenvitec.booster.internal.feature.event.domain.Event
import com.zenvitec.booster.internal.library.date.formattedString
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

internal fun Event.toBody(): JsonObject {
    val body = JsonObject()
    userId?.let { body.addProperty("user_id", it) }
    body.addProperty("event_name", eventName)
    body.addProperty("event_time", createdAt.formattedString())
    body.addProperty("event_id", id)
    // Values are added after the fixed fields, and addProperty replaces an existing key, so a
    // value named event_name would overwrite the event's name.
    eventValues.forEach(body::addProperty)
    return body
}

/**
 * Serialises the value map with Gson and sets fetchedAt to 0, the same default the migration gives
 * older rows.
 */
internal fun Event.toLocalDto() =
    EventLocalDto(
        id = id,
        userId = userId,
        name = eventName,
        createdAt = createdAt,
        values = Gson().toJson(eventValues),
        fetchedAt = 0L,
    )

internal fun EventLocalDto.toModel(): Event {
    val type = object : TypeToken<Map<String, String>?>() {}.type
    return Event(
        id = id,
        userId = userId,
        eventName = name,
        createdAt = createdAt,
        eventValues = Gson().fromJson(values, type),
    )
}

internal fun List<Event>.toBody(): JsonArray {
    val array = JsonArray()
    forEach { array.add(it.toBody()) }
    return array
}
