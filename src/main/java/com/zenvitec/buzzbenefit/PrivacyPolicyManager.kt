package com.zenvitec.buzzbenefit

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.privacy.domain.usecase.PrivacyPolicyGrantUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Privacy policy(개인정보 처리 방침) related methods.
 */
class PrivacyPolicyManager @Inject constructor(
    private val policyGrantUseCase: PrivacyPolicyGrantUseCase,
) {

    /**
     * Grant consent for data privacy policy.
     * If passed, { [Result.isSuccess] == true }
     * If failed, { [Result.isSuccess] == false }
     * @return [Result<Unit>]
     */
    suspend fun grantConsent(): Result<Unit> {
        return policyGrantUseCase.updateAcceptedStatus(true)
    }

    /**
     * Result can be accessed through [callback].
     */
    fun grantConsentAsyncForJava(callback: (Pair<Unit?, Throwable?>) -> Unit) {
        // Each call starts its own scope, which nothing here keeps or cancels; the callback runs
        // on Main.
        CoroutineScope(Dispatchers.IO).launch {
            val result = grantConsent()
            withContext(Dispatchers.Main) {
                // The first element is always null, so Java callers detect success by a null
                // throwable.
                callback(Pair(null, result.exceptionOrNull()))
            }
        }
    }

    /**
     * Checks whether consent has been granted for data privacy policy.
     * If passed and consent was granted, { [Result.isSuccess] == true, [Result.getOrNull] = true }
     * If failed, { [Result.isSuccess] == false }
     * @return [Result<Boolean>]
     */
    suspend fun isConsentGranted(): Result<Boolean> {
        return policyGrantUseCase.isAccepted()
    }

    fun isConsentGrantedAsyncForJava(callback: (Pair<Boolean?, Throwable?>) -> Unit) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = isConsentGranted()
            withContext(Dispatchers.Main) {
                // Exactly one side is non-null when the result holds a value: the flag on success,
                // the throwable on failure.
                val isEnabled = if (result.isFailure) null else result.getOrNull()
                callback(Pair(isEnabled, result.exceptionOrNull()))
            }
        }
    }

    /**
     * Revokes consent for data privacy policy.
     * If passed, { [Result.isSuccess] == true }
     * If failed, { [Result.isSuccess] == false }
     * @return [Result<Unit>]
     */
    @BuzzExperimentalApi
    suspend fun revokeConsent(): Result<Unit> {
        val packageName = BuzzAdBenefitBase.getInstance().core.applicationContext.packageName

        // Only zenvitec apps can revoke consent
        if (!packageName.startsWith("com.zenvitec")) {
            // Returns before the use case is called, so the stored status never changes for other
            // packages.
            return Result.failure(IllegalStateException("This feature is not available for this app"))
        }

        val result = policyGrantUseCase.updateAcceptedStatus(false)
        return result.also {
            if (it.isSuccess) {
                val core = BuzzAdBenefitBase.getInstance().core

                // The session is reset only after the revoke succeeds; a failed update leaves both
                // the stored status and the session untouched.
                core.authManager.resetSession()
            }
        }
    }
}
