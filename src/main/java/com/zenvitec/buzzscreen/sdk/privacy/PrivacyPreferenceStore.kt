/*
 * Keeps two flags in the injected PreferenceStore under fixed keys: whether the privacy policy
 * applies and whether consent was given. isConsentRequired combines them and is true only when the
 * policy applies and no consent is stored. The defaults differ: usePrivacyPolicy reads as true
 * when unset and consent reads as false, so with nothing stored isConsentRequired returns true.
 */
package com.zenvitec.buzzscreen.sdk.privacy

import com.zenvitec.buzzscreen.sdk.PreferenceStore

import javax.inject.Inject

/**
 * PrivacyPreferenceStore provides access to preference data about [PrivacyPolicy].
 */
class PrivacyPreferenceStore
@Inject constructor(
    private val preferenceStore: PreferenceStore,
) {
    var usePrivacyPolicy: Boolean
        get() {
            return getUsePrivacyPolicy()
        }
        set(value) {
            preferenceStore.putBoolean(KEY_USE_PRIVACY_POLICY, value)
        }

    // Lets callers tell a stored value apart from the default true that getUsePrivacyPolicy
    // returns when the key is missing.
    fun containUsePrivacyPolicy(): Boolean {
        return preferenceStore.contains(KEY_USE_PRIVACY_POLICY)
    }

    var consentPrivacyPolicy: Boolean
        get() {
            return preferenceStore.getBoolean(KEY_CONSENT_PRIVACY_POLICY, false)
        }
        set(value) {
            preferenceStore.putBoolean(KEY_CONSENT_PRIVACY_POLICY, value)
        }

    fun isConsentRequired(): Boolean {
        return usePrivacyPolicy && !consentPrivacyPolicy
    }

    fun isConsentGranted(): Boolean {
        return consentPrivacyPolicy
    }

    // The default is used only when the key was never written; the usePrivacyPolicy getter relies
    // on it being true.
    fun getUsePrivacyPolicy(defaultValue: Boolean = true): Boolean {
        return preferenceStore.getBoolean(KEY_USE_PRIVACY_POLICY, defaultValue)
    }

    companion object {
        private const val KEY_USE_PRIVACY_POLICY = "use_privacy_policy"
        private const val KEY_CONSENT_PRIVACY_POLICY = "consent_privacy_policy"
    }
}
