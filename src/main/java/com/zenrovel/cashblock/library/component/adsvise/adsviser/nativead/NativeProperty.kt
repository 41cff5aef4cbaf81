package com.zenrovel.cashblock.library.component.adsvise.adsviser.nativead

/**
 * The placement a native request is made for.
 */
data class NativeProperty(
    val placementId: String,
)
