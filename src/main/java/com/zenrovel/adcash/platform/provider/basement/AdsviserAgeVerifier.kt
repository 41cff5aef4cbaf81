package com.zenrovel.adcash.platform.provider.basement

/**
 * Whether the user's age is verified for the ads of a placement; null while unknown.
 */
interface AdsviserAgeVerifier {
    val isVerified: Boolean?
}
