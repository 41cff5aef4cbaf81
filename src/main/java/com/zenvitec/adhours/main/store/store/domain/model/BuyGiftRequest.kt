/*
 * Parameters for one gift purchase request.
 */
package com.zenvitec.adhours.main.store.store.domain.model

data class BuyGiftRequest(
    val goodsId : String,
    val usingPoint : String,
    val transactionId : String,
    val version : String
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and it must be set after
     * construction.
     */
    var extProdId : String = ""
}
