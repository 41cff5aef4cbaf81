/*
 * Domain copy of the share-dialog fields, with the same names and empty-string defaults as the
 * response entity.
 */
package com.zenvitec.adhours.main.store.store.domain.model

data class ShareInfo(
    val waId: String = "",
    val dialogTitle: String = "",
    val dialogSubTitle: String = "",
    val dialogMessage1: String = "",
    val dialogMessage2: String = "",
    val name: String = "",
    val description: String = "",
    val link: String = "",
    val image: String = ""
)
