/*
 * Gson model for one reward record; each property reads and writes the JSON key in its
 * SerializedName annotation, and nested Resource identifies what earned it, by id and Type. Only
 * transactionId is declared nullable.
 */
package com.zenvitec.buzzad.benefit.core.reward.domain.model

import com.zenvitec.buzzad.benefit.core.models.Event
import com.google.gson.annotations.SerializedName

data class BaseRewardData(
    @SerializedName("amount")
    val amount: Int,
    @SerializedName("event_type")
    val eventType: Event.Type,
    @SerializedName("event_type_deprecated")
    val eventTypeDeprecated: Int,
    @SerializedName("extra")
    val extra: Map<Any, Any>,
    @SerializedName("resource")
    val resource: Resource,
    @SerializedName("transaction_id")
    val transactionId: String?,
) {
    data class Resource(
        @SerializedName("id")
        val id: String,
        @SerializedName("type")
        val type: Type,
    ) {
        /**
         * Gson maps each constant to the string in its annotation, so a JSON "type" of "2" reads
         * as PEDOMETER and PEDOMETER writes as "2". A value matching no constant reads as null.
         */
        enum class Type {
            @SerializedName("0")
            AD,

            @SerializedName("1")
            ARTICLE,

            @SerializedName("2")
            PEDOMETER,

            @SerializedName("3")
            LOTTERY,

            @SerializedName("4")
            FEED,
        }
    }
}
