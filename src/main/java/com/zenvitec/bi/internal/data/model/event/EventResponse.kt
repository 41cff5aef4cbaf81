package com.zenvitec.bi.internal.data.model.event

import com.google.gson.annotations.SerializedName

/**
 * The answer of an event batch post: the event types to filter out from now on.
 */
data class EventResponse(
    @SerializedName("event_type_filter") val eventTypeFilter: List<String>? = null,
)
