package com.zenvitec.buzzad.benefit.nativead.domain

/**
 * Remote settings of the native-to-feed overlay; the defaults keep it off.
 */
data class OverlayConfig(
    val isEnabled: Boolean = false,
    val entryId: Int = 0,
    val displayIntervalSec: Int = 0,
    val offRevenueTypes: List<String> = emptyList(),
)
