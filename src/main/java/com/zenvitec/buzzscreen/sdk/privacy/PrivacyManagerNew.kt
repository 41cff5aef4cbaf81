/*
 * Implements PrivacyManager by loading the unit's policy off the main thread, saving whether it is
 * required, and choosing a translation that suits the device language. obtainConsent builds on
 * callPrivacyPolicy: it shows a waiting dialog, then either reports that consent is not needed or
 * opens a consent dialog. Closing that dialog saves the choice and reports it. The revoke dialog
 * clears the saved consent. The waiting-dialog field and the coroutine scope are shared by all
 * calls on one instance.
 */
package com.zenvitec.buzzscreen.sdk.privacy

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.zenvitec.buzzcore.utils.StringUtils
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.buzzscreen.sdk.BuzzScreen
import com.zenvitec.buzzscreen.sdk.CoreLockerActivity
import com.zenvitec.buzzscreen.sdk.R
import com.zenvitec.buzzscreen.sdk.privacy.domain.FetchPrivacyPolicyUseCase
import com.zenvitec.buzzscreen.sdk.privacy.domain.model.PrivacyPolicyTranslation
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class PrivacyManagerNew @Inject constructor(
    private val context: Context,
    private val privacyPreferenceStore: PrivacyPreferenceStore,
    private val fetchPrivacyPolicyUseCase: FetchPrivacyPolicyUseCase,
) : PrivacyManager {

    /**
     * SupervisorJob keeps one failed launch from cancelling the scope for later calls, and the
     * Main dispatcher runs listener callbacks and dialog work on the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Holds at most one waiting dialog from obtainConsent; it is dismissed and nulled before a new
     * one is shown.
     */
    private var progressDialog: ProgressDialog? = null
    private var thirdPartyPolicies: String = ""

    /**
     * Tries an exact language match, then any key containing the device language, then "en", else
     * null. A device in "pt" with keys {"pt-BR","en"} gets "pt-BR"; a device in "ko" with the same
     * keys gets "en".
     */
    private fun pickLanguage(langs: Iterator<String>): String? {
        val available = HashSet<String>().apply { langs.forEach { add(it) } }
        val deviceLang = Locale.getDefault().language
        var bestMatch = if (available.contains(deviceLang)) deviceLang else null
        if (bestMatch == null) {
            // HashSet order is not defined, so when several keys contain the device language, any
            // one of them may be chosen.
            for (lang in available) {
                if (lang.contains(deviceLang)) {
                    bestMatch = lang
                    break
                }
            }
        }
        if (bestMatch == null && available.contains(FALLBACK_LOCALE)) {
            bestMatch = FALLBACK_LOCALE
        }
        return bestMatch
    }

    /**
     * Any exception from dismiss is printed and swallowed, and the field is nulled anyway so a
     * later call does not try to dismiss the same dialog again.
     */
    private fun dismissProgressDialog() {
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            progressDialog = null
        }
    }

    private fun showConsentDialog(
        activity: Activity,
        translation: PrivacyPolicyTranslation,
        listener: PrivacyManager.OnObtainConsentListener
    ) {
        val dialog = PrivacyGrantConsentDialog(activity)
        var content = translation.content
        // Third-party text, when present, goes after an HTML-separated title, so the dialog
        // content is treated as HTML.
        if (!StringUtils.isEmpty(thirdPartyPolicies)) {
            content += String.format("<br><br>%s<br>", context.getString(R.string.buzzscreen_privacy_consent_third_party_partners_policies_title))
            content += thirdPartyPolicies
        }
        dialog.setTexts(translation.title, content, translation.consent)
        // The result is saved and reported on every dismissal, so closing the dialog without
        // granting is stored and reported as DISSENT.
        dialog.setOnDismissListener {
            val isGranted = dialog.isGranted
            privacyPreferenceStore.consentPrivacyPolicy = isGranted
            listener.onResult(if (isGranted) PrivacyManager.ObtainState.CONSENT else PrivacyManager.ObtainState.DISSENT)
        }
        dialog.show()
    }

    override fun callPrivacyPolicy(
        context: Context,
        unitId: String,
        listener: PrivacyManager.PrivacyPolicyResponseListener
    ) {
        scope.launch {
            try {
                // The fetch runs on IO, and the code resumes on Main before touching the store or
                // the listener.
                val policy = withContext(Dispatchers.IO) {
                    fetchPrivacyPolicyUseCase.execute("", unitId)
                }
                // The required flag is saved before the listener runs, so callbacks already see
                // the new value.
                privacyPreferenceStore.usePrivacyPolicy = policy.isRequired
                if (policy.isRequired) {
                    BuzzLog.d(TAG, "Consent required")
                    val key = pickLanguage(policy.privacyPolicyTranslations.keys.iterator())
                    // A missing or unmatched language falls back to an empty translation instead
                    // of failing.
                    val translation = key?.let { policy.privacyPolicyTranslations[key] }
                        ?: PrivacyPolicyTranslation("", "", "")

                    listener.onSuccess(policy.isRequired, translation)
                } else {
                    BuzzLog.d(TAG, "Consent not required")
                    listener.onSuccess(policy.isRequired, PrivacyPolicyTranslation("", "", ""))
                }
            } catch (e: Exception) {
                // Any exception in the block, including one thrown by listener.onSuccess, ends
                // here as onFail.
                listener.onFail()
            }
        }
    }

    override fun fetchSdkItemPrivacyPolicies(context: Context, listener: PrivacyManager.OnFetchSdkItemPrivacyPoliciesListener?) {
        listener?.onFetchFinished(null)
    }

    override fun obtainConsent(activity: Activity, unitId: String, listener: PrivacyManager.OnObtainConsentListener) {
        // CoreLockerActivity gets no waiting dialog; other activities get a cancelable,
        // transparent one with a custom layout.
        if (activity !is CoreLockerActivity) {
            dismissProgressDialog()
            progressDialog = ProgressDialog.show(activity, null, null, false, true).also {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.setContentView(R.layout.view_simple_waiting_progress)
            }
        }
        this.callPrivacyPolicy(context, unitId, object : PrivacyManager.PrivacyPolicyResponseListener {
            override fun onSuccess(privacyPolicyRequired: Boolean, translation: PrivacyPolicyTranslation) {
                dismissProgressDialog()
                // If the activity is finishing, no dialog is shown and the listener gets no
                // result.
                if (activity.isFinishing) {
                    return
                }
                if (privacyPolicyRequired) {
                    // Without third-party text, the fetch runs first and the consent dialog opens
                    // once it reports finished, whatever it returns.
                    if (StringUtils.isEmpty(thirdPartyPolicies)) {
                        fetchSdkItemPrivacyPolicies(context, object : PrivacyManager.OnFetchSdkItemPrivacyPoliciesListener {
                            override fun onFetchFinished(thirdPartyPartnersPrivacyPolicies: String?) {
                                showConsentDialog(activity, translation, listener)
                            }
                        })
                    } else {
                        showConsentDialog(activity, translation, listener)
                    }
                } else {
                    listener.onResult(PrivacyManager.ObtainState.DISPENSABLE)
                }
            }

            override fun onFail() {
                dismissProgressDialog()
                listener.onResult(PrivacyManager.ObtainState.NETWORK_ERROR)
            }
        })
    }

    override fun showRevokeConsentDialog(context: Context, listener: BuzzScreen.OnConsentRevokeListener) {
        val dialog = PrivacyRevokeConsentDialog(context)
        // Revoking clears the stored consent before notifying; any other dismissal counts as
        // cancelled by the user.
        dialog.setOnDismissListener {
            if (dialog.isRevoked) {
                privacyPreferenceStore.consentPrivacyPolicy = false
                listener.onConsentRevoked()
            } else {
                listener.onCancelledByUser()
            }
        }
        dialog.show()
    }

    override fun onRevokeConsent(context: Context) {
    }

    companion object {
        const val TAG = "PrivacyManagerNew"
        /**
         * Language used by pickLanguage when no key matches the device language.
         */
        private const val FALLBACK_LOCALE = "en"
    }
}
