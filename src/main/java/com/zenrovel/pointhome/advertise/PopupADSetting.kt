/*
 * Carries layout and timing options for the popup ad; showPopup reads all but interval.
 */
package com.zenrovel.pointhome.advertise

internal data class PopupADSetting(
    val closeDelay: Long,
    val positionX: Int,
    val positionY: Int,
    val interval: Int,
    val closeButtonSize: Int,
    val closeButtonMargin: Int,
    val backdrop: Boolean,
    val closeButton: Boolean,
)
