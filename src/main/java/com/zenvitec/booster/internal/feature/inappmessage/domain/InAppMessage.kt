package com.zenvitec.booster.internal.feature.inappmessage.domain

import java.io.Serializable

/** A message image shown when the host app opens; a click leads to its campaign or deep link. */
data class InAppMessage(
    val campaignId: String,
    val deepLink: String,
    val destination: String,
    val imageUrl: String,
) : Serializable
