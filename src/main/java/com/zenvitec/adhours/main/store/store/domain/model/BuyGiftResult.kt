/*
 * Domain outcome of a purchase, where share info is null when the reply has none.
 */
package com.zenvitec.adhours.main.store.store.domain.model

data class BuyGiftResult(
    val redirectUrl : String = "",
    val succeedMessage: String = "",
    val shareInfo: ShareInfo?
)
