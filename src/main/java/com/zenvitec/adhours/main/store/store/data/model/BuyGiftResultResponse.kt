/*
 * Holds the JSON reply to a gift purchase: Gson binds each snake_case key to a property, and share
 * info may be null.
 */
package com.zenvitec.adhours.main.store.store.data.model

import com.google.gson.annotations.SerializedName

data class BuyGiftResultResponse(
    @SerializedName("redirect_url")
    val redirectUrl : String = "",
    @SerializedName("succeed_message")
    val succeedMessage : String = "",
    @SerializedName("share_info")
    val shareInfoEntity: ShareInfoEntity?
)
