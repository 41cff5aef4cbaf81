/*
 * Holds one brand entry read from JSON, mapping snake_case keys such as brand_name onto Kotlin
 * properties through Gson's SerializedName annotations.
 */
package com.zenvitec.adhours.main.store.store

import com.google.gson.annotations.SerializedName

data class Brand(
    @SerializedName("category_id")
    val categoryId: String,
    @SerializedName("category_type")
    val categoryType: String,
    @SerializedName("category_ref")
    val categoryRef: String,
    @SerializedName("brand_name")
    val brandName: String,
    @SerializedName("brand_image_url")
    val brandImageUrl: String = DEFAULT_IMAGE
) {
    companion object {
        /**
         * Used as brandImageUrl when a Brand is constructed without an image argument.
         */
        const val DEFAULT_IMAGE: String = "http://images.example/static/cash_icon.png"
    }
}
