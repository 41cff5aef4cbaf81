/*
 * Holds a user's id plus an optional birth year, gender and region.
 */
package com.zenvitec.feature.cashbutton.internal.domain

internal data class UserProfile(
    val userId: String,
    val birthYear: Int?,
    val gender: String?,
    val region: String?,
)
