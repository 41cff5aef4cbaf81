package com.zenvitec.buzzad.benefit.core.models

import java.io.Serializable
import v7.c_2

/**
 * discountedPrice and priceCheckUrl are nullable even though their defaults are non-null.
 */
data class Product(
    @c_2(value = "price")
    val price: Float = 0F,

    @c_2(value = "discounted_price")
    val discountedPrice: Float? = 0F,

    @c_2(value = "category")
    val category: String = "",

    @c_2(value = "price_check_url")
    val priceCheckUrl: String? = ""
) : Serializable
