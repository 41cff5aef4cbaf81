/*
 * Holds one translation's title, body content and consent text strings.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain.model

data class PrivacyPolicyTranslation(
    val title: String,
    val content: String,
    val consent: String
)
