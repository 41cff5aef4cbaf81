/*
 * Pairs a banner size with a placement ID for an ad request.
 */
package com.zenrovel.pointhome.advertise

import com.zenrovel.adcash.BannerAdSize

internal data class ADEntity(
    val adSize: BannerAdSize,
    val placementID: String,
)
