/*
 * Holds a banner's placement, size, dp offsets and dimensions, and background color string for
 * BannerADView.
 */
package com.zenrovel.pointhome.advertise

import com.zenrovel.adcash.BannerAdSize

data class BannerADSetting(
    val placementID: String,
    val adSize: BannerAdSize,
    val positionX: Int,
    val positionY: Int,
    val width: Int,
    val height: Int,
    val bgColor: String,
)
