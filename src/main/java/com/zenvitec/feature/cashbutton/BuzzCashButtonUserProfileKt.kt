/*
 * Maps the public BuzzCashButtonUserProfile field by field into the internal UserProfile; null
 * birth year, gender or region pass through unchanged.
 */
@file:JvmName("BuzzCashButtonUserProfileKt")

package com.zenvitec.feature.cashbutton

import com.zenvitec.feature.cashbutton.internal.domain.UserProfile

internal fun BuzzCashButtonUserProfile.convertToUserProfile(): UserProfile {
    return UserProfile(
        userId = userId,
        birthYear = birthYear,
        gender = gender,
        region = region,
    )
}
