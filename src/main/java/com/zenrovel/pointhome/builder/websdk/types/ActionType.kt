package com.zenrovel.pointhome.builder.websdk.types

/**
 * The "type" of a web SDK bridge message.
 */
enum class ActionType(val value: String) {
    REQUEST("request"),
    AUTH("auth"),
    OPEN("open");

    companion object {
        fun fromValue(value: String?): ActionType? = values().firstOrNull { it.value == value }
    }
}
