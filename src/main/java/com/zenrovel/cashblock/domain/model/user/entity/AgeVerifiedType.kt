package com.zenrovel.cashblock.domain.model.user.entity

/**
 * Stored as its value in the session; an absent flag (-1) is UNKNOWN.
 */
enum class AgeVerifiedType(val value: Int) {
    UNKNOWN(-1),
    UNVERIFIED(0),
    VERIFIED(1);

    companion object {
        fun from(value: Int): AgeVerifiedType = values().firstOrNull { it.value == value } ?: UNKNOWN

        fun from(verified: Boolean): AgeVerifiedType = if (verified) VERIFIED else UNVERIFIED
    }
}
