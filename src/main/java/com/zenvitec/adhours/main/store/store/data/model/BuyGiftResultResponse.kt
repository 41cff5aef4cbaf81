package com.zenvitec.adhours.main.store.store.data.model

import v7.c_2

/**
 * Only shareInfoEntity has no default, so every construction must pass it, even as null.
 */
data class BuyGiftResultResponse(
    @c_2("redirect_url")
    val redirectUrl : String = "",
    @c_2("succeed_message")
    val succeedMessage : String = "",
    @c_2("share_info")
    val shareInfoEntity: ShareInfoEntity?
)
