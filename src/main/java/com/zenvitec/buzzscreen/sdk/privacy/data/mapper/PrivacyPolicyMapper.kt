/*
 * Converts the network PrivacyPolicyEntity into the domain PrivacyPolicy. It copies isRequired and
 * passes the translations map to PrivacyPolicyTranslationMapper, which turns a missing map into an
 * empty one.
 */
package com.zenvitec.buzzscreen.sdk.privacy.data.mapper

import com.zenvitec.buzzscreen.sdk.privacy.data.model.PrivacyPolicyEntity
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicy

import javax.inject.Inject

/**
 * An entity mapper that transforms [PrivacyPolicyEntity] and [PrivacyPolicy].
 */
class PrivacyPolicyMapper
@Inject constructor(
    private val privacyPolicyTranslationMapper: PrivacyPolicyTranslationMapper,
) {
    fun transform(privacyPolicyEntity: PrivacyPolicyEntity): PrivacyPolicy {
        return PrivacyPolicy(
            privacyPolicyEntity.isRequired,
            privacyPolicyTranslationMapper.transform(privacyPolicyEntity.privacyPolicyTranslations),
        )
    }
}
