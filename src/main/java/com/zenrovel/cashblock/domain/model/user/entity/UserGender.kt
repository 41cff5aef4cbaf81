package com.zenrovel.cashblock.domain.model.user.entity

/**
 * Sent and stored as "M" or "F".
 */
enum class UserGender(val value: String) {
    MALE("M"),
    FEMALE("F");

    companion object {
        fun from(value: String): UserGender = values().firstOrNull { it.value.equals(value, true) } ?: MALE
    }
}
