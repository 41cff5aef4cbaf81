/*
 * Conversion inputs, each sent as a string POST parameter.
 */
package com.zenvitec.adhours.main.store.pointconversion.domain.model

data class PointConversionRequest(
    val goodsId: String,
    val accountId: String,
    val points: String,
)
