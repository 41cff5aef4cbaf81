/*
 * Pairs a banner size with a placement ID for one ad load.
 */
package com.zenrovel.pointhome.advertise.entity

import com.zenrovel.adcash.BannerAdSize

data class ADLoadEntity(
    val adSize: BannerAdSize,
    val placementID: String,
)
