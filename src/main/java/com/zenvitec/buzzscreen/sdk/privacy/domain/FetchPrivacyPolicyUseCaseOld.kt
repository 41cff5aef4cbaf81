/*
 * Turns the callback-based PrivacyPolicyApi call into an RxJava Single of PrivacyPolicyOld. The
 * call uses the injected context.
 */
package com.zenvitec.buzzscreen.sdk.privacy.domain

import io.reactivex.Single

import android.content.Context

import com.zenvitec.buzzscreen.sdk.privacy.PrivacyPolicyApi

import javax.inject.Inject

class FetchPrivacyPolicyUseCaseOld @Inject constructor(private val context: Context) {

    private fun createPolicySingle(): Single<PrivacyPolicyOld> {
        // Single.create defers the API call until subscription; the listener below settles the
        // Single.
        return Single.create { emitter ->
            PrivacyPolicyApi.callPrivacyPolicy(
                context,
                object : PrivacyPolicyApi.PrivacyPolicyResponseListener {
                    override fun onSuccess(
                        required: Boolean,
                        title: String,
                        content: String,
                        consent: String,
                    ) {
                        // The four callback values pass into PrivacyPolicyOld in the same order.
                        emitter.onSuccess(
                            PrivacyPolicyOld(
                                required,
                                title,
                                content,
                                consent,
                            )
                        )
                    }

                    override fun onFail() {
                        // The failure callback carries no detail, so subscribers receive a bare
                        // IllegalStateException.
                        emitter.onError(IllegalStateException())
                    }
                }
            )
        }
    }

    /**
     * Returns a new Single on each call; every subscription triggers its own API request.
     */
    fun execute(): Single<PrivacyPolicyOld> {
        return createPolicySingle()
    }
}
