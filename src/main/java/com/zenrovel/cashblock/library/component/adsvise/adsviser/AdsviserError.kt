package com.zenrovel.cashblock.library.component.adsvise.adsviser

/**
 * An error that an ad network adviser reports; blocked errors hide their own code and message.
 */
data class AdsviserError(
    val errorCode: Int,
    val errorMessage: String,
    val isBlocked: Boolean = false,
)
