/*
 * Carries the share-dialog data nested in a purchase reply, with each field bound by Gson to its
 * snake_case key and defaulting to an empty string.
 */
package com.zenvitec.adhours.main.store.store.data.model

import com.google.gson.annotations.SerializedName

/**
 * The key desc maps to the property description, while every other property keeps the name of its
 * key.
 */
data class ShareInfoEntity(
    @SerializedName("wa_id")
    val waId: String = "",
    @SerializedName("dialog_title")
    val dialogTitle: String = "",
    @SerializedName("dialog_sub_title")
    val dialogSubTitle: String = "",
    @SerializedName("dialog_message_1")
    val dialogMessage1: String = "",
    @SerializedName("dialog_message_2")
    val dialogMessage2: String = "",
    @SerializedName("name")
    val name: String = "",
    @SerializedName("desc")
    val description: String = "",
    @SerializedName("link")
    val link: String = "",
    @SerializedName("image")
    val image: String = ""
)
