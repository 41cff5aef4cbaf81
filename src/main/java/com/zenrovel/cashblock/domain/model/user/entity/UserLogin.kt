package com.zenrovel.cashblock.domain.model.user.entity

/**
 * The login answer: the block's user id, whether the age is verified, and the token the next calls use.
 */
data class UserLogin(
    val userID: String = "",
    val ageVerified: AgeVerifiedType = AgeVerifiedType.UNKNOWN,
    val accessToken: String = "",
    val tokenType: com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType =
        com.zenrovel.cashblock.domain.model.basement.entity.BlockNetworkTokenType.UNDEFINE,
    val unitType: String = "",
)
