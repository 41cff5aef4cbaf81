package com.zenvitec.adhours.main.store.store.data.model

import v7.c_2

/**
 * Every field defaults to an empty string, so an instance can be built with no arguments.
 */
data class ShareInfoEntity(
    @c_2("wa_id")
    val waId: String = "",
    @c_2("dialog_title")
    val dialogTitle: String = "",
    @c_2("dialog_sub_title")
    val dialogSubTitle: String = "",
    @c_2("dialog_message_1")
    val dialogMessage1: String = "",
    @c_2("dialog_message_2")
    val dialogMessage2: String = "",
    @c_2("name")
    val name: String = "",
    @c_2("desc")
    val description: String = "",
    @c_2("link")
    val link: String = "",
    @c_2("image")
    val image: String = ""
)
