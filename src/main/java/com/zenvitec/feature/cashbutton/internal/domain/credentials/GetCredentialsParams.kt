/*
 * Carries the app id that a credentials request is made for.
 */
package com.zenvitec.feature.cashbutton.internal.domain.credentials

internal data class GetCredentialsParams(
    val appId: String
)
