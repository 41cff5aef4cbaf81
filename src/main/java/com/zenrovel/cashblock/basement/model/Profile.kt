/*
 * Holds a user's id, birth year and gender; valid means non-empty id and positive year.
 */
package com.zenrovel.cashblock.basement.model

public data class Profile(
    val userId: String,
    val birthYear: Int,
    val gender: Gender,
) {
    internal val isValid: Boolean
        get() = (userId.length > 0) && (birthYear > 0)
}
