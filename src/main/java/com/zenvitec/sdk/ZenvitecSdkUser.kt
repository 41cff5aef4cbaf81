/*
 * Holds the fields that ZenvitecSdk.login passes to setUserProfile; only userId is required, and
 * the others have defaults.
 */
package com.zenvitec.sdk

import kotlin.Pair

data class ZenvitecSdkUser(
    val userId: String,
    val gender: Gender = Gender.UNKNOWN,
    val birthYear: Int? = null,
    val setOptInMarketing: Boolean? = null,
    val properties: List<Pair<String, String>>? = null,
) {
    enum class Gender {
        MALE,
        FEMALE,
        UNKNOWN,
    }
}
