/*
 * Gson body carrying one app ID under the key app_id.
 */
package com.zenvitec.feature.cashbutton.internal.network.model

import com.google.gson.annotations.SerializedName

internal data class CredentialsRequest(
    @SerializedName("app_id")
    val appId: String
)
