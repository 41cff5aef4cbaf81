/*
 * Public user profile; only userId is required, the other fields may be null.
 */
package com.zenvitec.feature.cashbutton

data class BuzzCashButtonUserProfile(
    val userId: String,
    val birthYear: Int?,
    val gender: String?,
    val region: String?,
)
