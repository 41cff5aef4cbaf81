package com.zenrovel.pointhome.builder.websdk.types

/**
 * The "subject" of a web SDK bridge message.
 */
enum class ActionSubject(val value: String) {
    TOKEN("token"),
    SETTING("setting"),
    ADID("adid");

    companion object {
        fun fromValue(value: String?): ActionSubject? = values().firstOrNull { it.value == value }
    }
}
