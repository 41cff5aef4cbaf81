package com.zenvitec.buzzscreen.sdk.privacy.domain

/**
 * The privacy policy as the older policy API answers it: whether consent is required, and the
 * title, content and consent text of the dialog in the device's language.
 */
data class PrivacyPolicyOld(
    val isRequired: Boolean,
    val title: String,
    val content: String,
    val consent: String,
)
