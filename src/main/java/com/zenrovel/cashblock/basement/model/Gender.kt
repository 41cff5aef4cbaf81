package com.zenrovel.cashblock.basement.model

/**
 * The gender a host app gives in a user's Profile.
 */
enum class Gender {
    MALE,
    FEMALE,
}
