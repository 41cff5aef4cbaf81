/*
 * Contract for privacy-policy consent: checking whether a unit needs a policy and which
 * translation to show, loading third-party partner policy text, asking the user for consent, and
 * revoking it. Results arrive through the nested listener interfaces rather than return values, so
 * callers react in callbacks. ObtainState is the single outcome obtainConsent reports: no consent
 * needed, consent given, consent refused, or the policy lookup failed.
 */
package com.zenvitec.buzzscreen.sdk.privacy

import android.app.Activity
import android.content.Context
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicyTranslation

interface PrivacyManager {
    fun callPrivacyPolicy(
        context: Context,
        unitId: String,
        listener: PrivacyPolicyResponseListener,
    )

    fun fetchSdkItemPrivacyPolicies(
        context: Context,
        listener: OnFetchSdkItemPrivacyPoliciesListener?,
    )

    fun obtainConsent(
        activity: Activity,
        unitId: String,
        listener: OnObtainConsentListener,
    )

    fun showRevokeConsentDialog(
        context: Context,
        listener: BuzzScreen.OnConsentRevokeListener,
    )

    fun onRevokeConsent(context: Context)

    /**
     * PrivacyManagerNew reports DISPENSABLE when the policy is not required and NETWORK_ERROR when
     * the policy fetch throws.
     */
    enum class ObtainState {
        DISPENSABLE,
        CONSENT,
        DISSENT,
        NETWORK_ERROR,
    }

    interface OnFetchSdkItemPrivacyPoliciesListener {
        fun onFetchFinished(thirdPartyPartnersPrivacyPolicies: String?)
    }

    interface OnObtainConsentListener {
        fun onResult(state: ObtainState)
    }

    interface PrivacyPolicyResponseListener {
        fun onSuccess(
            privacyPolicyRequired: Boolean,
            translation: PrivacyPolicyTranslation
        )

        fun onFail()
    }
}
