package com.zenvitec.lib.covi.internal.domain.model

class LoadVideoAdParams(
    adKey: String,
    val adId: String,
    val age: Int,
    val gender: Gender,
    val autoPlay: AutoPlay,
    val pcode: String,
    val category: String
) {
    /**
     * The key the loaded ad is kept under until its view is loaded.
     */
    val videoAdKey: String = adKey

    enum class Gender {
        MALE, FEMALE
    }
}
