/*
 * Serializable, Gson-mapped product pricing. Every field has a default, so Kotlin generates a
 * no-arg constructor whose values remain for any missing keys.
 */
package com.zenvitec.buzzad.benefit.core.models

import java.io.Serializable
import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName(value = "price")
    val price: Float = 0F,

    @SerializedName(value = "discounted_price")
    val discountedPrice: Float? = 0F,

    @SerializedName(value = "category")
    val category: String = "",

    @SerializedName(value = "price_check_url")
    val priceCheckUrl: String? = ""
) : Serializable
