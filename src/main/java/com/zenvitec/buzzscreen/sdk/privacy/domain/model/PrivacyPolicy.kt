/*
 * Holds whether privacy consent is required, plus translations keyed by string.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain.model

data class PrivacyPolicy(
    val isRequired: Boolean,
    val privacyPolicyTranslations: Map<String, PrivacyPolicyTranslation>
)
