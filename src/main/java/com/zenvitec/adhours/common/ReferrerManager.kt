/*
 * Reads the install referrer through the Play Install Referrer client once, saves the part before
 * any recommender code as the install referrer, and stores the decoded recommender code
 * separately. The only public call, loadReferrerIfNeeded, checks a flag in BilliPreference, opens
 * an asynchronous connection, and handles the result in the listener. The flag is set only after
 * both values are saved, so an unsupported or unavailable service or a thrown exception leaves it
 * unset and the next call tries again.
 */
package com.zenvitec.adhours.common

import android.content.Context
import android.util.Base64
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.zenvitec.adhours.app.BilliApp
import com.zenvitec.adhours.common.preference.BilliPreference
import com.zenvitec.adhours.common.util.StringUtil

class ReferrerManager(
    context: Context,
    private val preference: BilliPreference,
) {
    /**
     * The cast assumes the application object is a BilliApp; any other application class throws
     * ClassCastException when this object is built.
     */
    private val app: BilliApp = context.applicationContext as BilliApp
    /**
     * Built on first use, so an early return on the checked flag never creates a client.
     */
    private val installReferrerClient: InstallReferrerClient by lazy {
        createInstallReferrerClient()
    }

    private fun createInstallReferrerClient(): InstallReferrerClient {
        return InstallReferrerClient
            .newBuilder(app)
            .build()
    }

    fun loadReferrerIfNeeded() {
        // Once set, this flag makes every later call a no-op; nothing in this class clears it.
        if (preference.isAlreadyReferrerChecked) {
            return
        }

        installReferrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> try {
                        // Reading the referrer can throw, for example if the connection has
                        // dropped; the catch below handles that.
                        val referrer = installReferrerClient.installReferrer.installReferrer
                        BilliLog.d(TAG, """
                                        ReferrerReceiver.onReceive(Context, Intent)
                                        Referrer: $referrer
                                        """.trimIndent())

                        // Stays empty when the referrer is empty or has no recommender code, so an
                        // empty install referrer is still saved and the flag is set.
                        var referrerUrl = ""
                        if (StringUtil.isNotEmpty(referrer)) {
                            if (referrer.contains(REFERRER_PARAM_RECOMMENDER_CODE)) {
                                // Splits on "&recommender_code=". For example,
                                // "utm_source=x&recommender_code=<base64>" gives
                                // tokens[0]="utm_source=x" and tokens[1]="<base64>". Any exception
                                // here is logged and leaves the checked flag unset.
                                // A code given as the first parameter has no preceding part.
                                val tokens = if (referrer.startsWith("$REFERRER_PARAM_RECOMMENDER_CODE=")) {
                                    arrayOf("", referrer.substring(REFERRER_PARAM_RECOMMENDER_CODE.length + 1))
                                } else {
                                    // If the name appears without the "&" prefix or without "=",
                                    // this yields one token and tokens[1] throws, which lands in
                                    // the catch below.
                                    referrer.split(REFERRER_PARAM_RECOMMENDER_CODE_SEPARATOR.toRegex()).toTypedArray()
                                }
                                referrerUrl = tokens[0]
                                // NO_WRAP decodes a single-line Base64 value; a malformed value
                                // throws IllegalArgumentException, which is caught below.
                                val recommenderCodeByte = Base64.decode(tokens[1], Base64.NO_WRAP)
                                val recommendCode = String(recommenderCodeByte)
                                preference.setRecommenderCode(recommendCode)
                            }
                        }
                        // Saved before the flag so that a failure between the two steps still
                        // leads to a retry.
                        preference.saveInstallReferrer(referrerUrl)
                        preference.saveAlreadyReferrerChecked(true)
                    } catch (e: Exception) {
                        BilliLog.w(TAG, "", e)
                    } finally {
                        // The connection is ended on success and on failure alike.
                        installReferrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        BilliLog.w(TAG, "InstallReferrerResponse.FEATURE_NOT_SUPPORTED")
                        installReferrerClient.endConnection()
                    }
                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        BilliLog.w(TAG, "InstallReferrerResponse.SERVICE_UNAVAILABLE")
                        installReferrerClient.endConnection()
                    }
                }
            }

            // Nothing reconnects here; a lost connection is handled by the retry on the next call,
            // because the flag is still unset.
            override fun onInstallReferrerServiceDisconnected() {}
        })
    }

    companion object {
        private const val TAG = "InstallReceiver"

        private const val REFERRER_PARAM_RECOMMENDER_CODE = "recommender_code"
        /**
         * For example this gives "&recommender_code=", which is the delimiter that the split above
         * uses.
         */
        private const val REFERRER_PARAM_RECOMMENDER_CODE_SEPARATOR = "&$REFERRER_PARAM_RECOMMENDER_CODE="
    }
}
