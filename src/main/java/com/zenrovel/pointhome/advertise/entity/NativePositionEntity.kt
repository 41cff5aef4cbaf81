package com.zenrovel.pointhome.advertise.entity

/**
 * Native popup placement: close delay in ms, position (-1 centres an axis), the close button's
 * size and margin in dp, whether a backdrop dims the page and whether the close button shows.
 * The arguments are given by position in this order.
 */
data class NativePositionEntity(
    val closeDelay: Long,
    val positionX: Int,
    val positionY: Int,
    val rotation: Int,
    val closeButtonSize: Int,
    val closeMargin: Int,
    val backdrop: Boolean,
    val closeButton: Boolean,
)
