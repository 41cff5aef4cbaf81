/*
 * Pairs an image URL with a landing URL, and both are required.
 */
package com.zenrovel.cashblock.domain.model.adunit.entity

data class AdsUnitHouseData(
    val imageUrl: String,
    val landingUrl: String,
)
