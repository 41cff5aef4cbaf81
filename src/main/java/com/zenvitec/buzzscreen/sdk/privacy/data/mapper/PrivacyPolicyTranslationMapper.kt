/*
 * Copies translation entities into domain translations field by field, either one at a time or as
 * a whole map keyed exactly as the server sent it.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.mapper

import com.zenvitec.buzzscreen.sdk.privacy.data.model.PrivacyPolicyTranslationEntity
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicyTranslation

import javax.inject.Inject

/**
 * An entity mapper that transforms [PrivacyPolicyTranslationEntity] and [PrivacyPolicyTranslation].
 */
class PrivacyPolicyTranslationMapper
@Inject constructor() {
    fun transform(privacyPolicyEntity: PrivacyPolicyTranslationEntity): PrivacyPolicyTranslation {
        return PrivacyPolicyTranslation(
            privacyPolicyEntity.title,
            privacyPolicyEntity.content,
            privacyPolicyEntity.consent,
        )
    }

    fun transform(privacyPolicies: Map<String, PrivacyPolicyTranslationEntity>?): Map<String, PrivacyPolicyTranslation> {
        // Translations may be absent in the JSON, and returning an empty map here means
        // PrivacyPolicy never receives null.
        if (privacyPolicies == null) return emptyMap()

        val map: MutableMap<String, PrivacyPolicyTranslation> = mutableMapOf()
        // Keys pass through unchanged and each value goes through the single-entity overload, so a
        // two-entry input yields a two-entry output with the same keys.
        for ((key, value) in privacyPolicies) {
            map[key] = transform(value)
        }

        return map
    }
}
