package com.zenvitec.lib.covi

/**
 * The user the ad is targeted at: advertising id, gender and age in years.
 */
data class BuzzCoviProfile(
    val adId: String,
    val gender: Gender,
    val age: Int
) {
    enum class Gender {
        MALE, FEMALE
    }
}
