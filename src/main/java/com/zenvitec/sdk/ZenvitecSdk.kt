/*
 * Initializes the underlying benefit SDK, keeps the Application once init completes along with a
 * loggedIn flag, and turns login and logout into one profile update. initialize must come first:
 * until its callback stores the Application, every login or logout fails with NOT_INITIALIZED.
 * Both login and logout call setUserProfile, which builds a UserProfileInternal and passes it to
 * updateUserProfileAndSession; a null userId logs out, an empty one is rejected and any other
 * starts a session. Each session callback rewrites loggedIn, and session success or failure
 * reaches the listener through the main dispatcher.
 */
package com.zenvitec.sdk

import kotlinx.coroutines.Dispatchers
import android.app.Application

import com.zenvitec.buzzad.benefit.BuzzAdBenefitBase
import com.zenvitec.buzzad.benefit.BuzzBenefitInternal
import com.zenvitec.buzzad.benefit.annotation.BuzzExperimentalApi
import com.zenvitec.buzzad.benefit.core.auth.SessionReadyListenerInternal
import com.zenvitec.buzzad.benefit.core.models.UserProfileInternal
import com.zenvitec.buzzbenefit.BuzzBenefitConfig
import com.zenvitec.buzzlib.logger.BuzzLog

import kotlin.Pair

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

object ZenvitecSdk {
    private const val className = "ZenvitecSdk"
    /**
     * Non-null only after the init callback has run; isInitialized reads it, and setUserProfile
     * refuses to proceed while it is null.
     */
    private var application: Application? = null
    /**
     * Set from the profile seen at initialize, then overwritten by the session callbacks in
     * setUserProfile; isLoggedIn returns it as is.
     */
    private var loggedIn = false

    fun getVersionName(): String {
        return "6.7.1"
    }

    /**
     * Mirrors BuzzAdBenefitBase.isBuzzInsightEnabled; only disableBuzzInsight changes it, and
     * nothing here sets it back to true.
     */
    private var buzzInsightEnabled = true

    /**
     * Buzz Insight 기능 전체를 비활성화합니다.
     * 기본값은 true(활성화)입니다.
     *
     * @see com.zenvitec.buzzad.benefit.BuzzAdBenefitBase.isBuzzInsightEnabled
     */
    @BuzzExperimentalApi
    @JvmStatic
    fun disableBuzzInsight() {
        buzzInsightEnabled = false
        BuzzAdBenefitBase.isBuzzInsightEnabled = false
    }

    /**
     * Initialization
     */
    @JvmStatic
    fun initialize(
        application: Application,
        buzzBenefitConfig: BuzzBenefitConfig,
        onCompleted: () -> Unit = {},
    ) {
        // The Application is stored only from this completion callback, so onCompleted runs after
        // isInitialized has become true.
        BuzzBenefitInternal.init(application, buzzBenefitConfig) {
            storeApplication(application, onCompleted)
        }
        // Read right after init is called, this marks the user as logged in when getUserProfile
        // returns a profile with a non-empty userId; a null profile or empty id leaves loggedIn as
        // it was.
        val userProfile = BuzzBenefitInternal.getUserProfile()
        if (!userProfile?.userId.isNullOrEmpty()) {
            loggedIn = true
        }
    }

    @JvmStatic
    val isInitialized: Boolean
        get() = application != null

    private fun storeApplication(application: Application, onCompleted: () -> Unit) {
        this@ZenvitecSdk.application = application
        onCompleted()
    }

    @JvmStatic
    fun login(zenvitecSdkUser: ZenvitecSdkUser, listener: ZenvitecSdkLoginListener? = null) {
        with(zenvitecSdkUser) {
            setUserProfile(
                userId,
                gender,
                birthYear,
                setOptInMarketing,
                properties,
                listener,
            )
        }
    }

    @JvmStatic
    fun logout() {
        // Passes a null userId with all other arguments at their defaults, so no listener is
        // notified; only the loggedOut callback clears loggedIn.
        setUserProfile(null)
    }

    fun isLoggedIn(): Boolean {
        return loggedIn
    }

    private fun setUserProfile(
        userId: String?,
        gender: ZenvitecSdkUser.Gender = ZenvitecSdkUser.Gender.UNKNOWN,
        birthYear: Int? = null,
        setOptInMarketing: Boolean? = null,
        properties: List<Pair<String, String>>? = null,
        listener: ZenvitecSdkLoginListener? = null,
    ) {
        // Rejects the call before any profile is built, reporting NOT_INITIALIZED synchronously on
        // the caller's thread.
        if (!isInitialized) {
            BuzzLog.e(className, "ZenvitecSdk is not initialized. Please call init() first.")
            loggedIn = false
            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.NOT_INITIALIZED)
            return
        }
        @Suppress("DEPRECATION")
        val buzzGender = when (gender) {
            ZenvitecSdkUser.Gender.MALE -> UserProfileInternal.Gender.MALE
            ZenvitecSdkUser.Gender.FEMALE -> UserProfileInternal.Gender.FEMALE
            ZenvitecSdkUser.Gender.UNKNOWN -> null
        }
        val builder = UserProfileInternal.Builder()
            .userId(userId)
            .gender(buzzGender)
            .birthYear(birthYear)

        val userProfile = builder.build()

        // A null userId is the logout path; the profile is still sent, and its loggedOut callback
        // is the one that clears loggedIn and logs at debug level.
        if (userId == null) {
            BuzzLog.d(className, "setUserProfile userId is null. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.e(
                            className,
                            "setUserProfile userId is null. onFailure is not expected. " +
                                "throwable: $throwable",
                        )
                        loggedIn = false
                    }

                    override fun onSuccess(sessionKey: String) {
                        BuzzLog.e(
                            className,
                            "setUserProfile userId is null. onSuccess is not expected. " +
                                "sessionKey: $sessionKey",
                        )
                        loggedIn = true
                    }

                    override fun loggedOut() {
                        BuzzLog.d(className, "setUserProfile userId is null. loggedOut")
                        loggedIn = false
                    }
                },
            )
            return
        }

        // An empty userId is also sent in the profile, but the caller is told INVALID_USER_ID
        // right away, without waiting for the session callbacks.
        if (userId.isEmpty()) {
            BuzzLog.e(className, "setUserProfile userId is empty. logging out.")
            BuzzBenefitInternal.updateUserProfileAndSession(
                userProfile,
                object : SessionReadyListenerInternal {
                    override fun onFailure(throwable: Throwable) {
                        BuzzLog.d(className, "setUserProfile userId is empty. onFailure: $throwable")
                        loggedIn = false
                    }

                    override fun onSuccess(sessionKey: String) {
                        BuzzLog.e(
                            className,
                            "setUserProfile userId is empty. onSuccess is not expected. " +
                                "sessionKey: $sessionKey",
                        )
                        loggedIn = true
                    }

                    override fun loggedOut() {
                        BuzzLog.e(className, "setUserProfile userId is empty. loggedOut is not expected.")
                        loggedIn = false
                    }
                },
            )
            listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.INVALID_USER_ID)
            return
        }

        // Any other userId, for example "user123", starts a session; the listener then hears
        // onSuccess or an UNKNOWN failure, never INVALID_USER_ID.
        BuzzBenefitInternal.updateUserProfileAndSession(
            userProfile,
            object : SessionReadyListenerInternal {
                override fun onFailure(throwable: Throwable) {
                    BuzzLog.e(className, "updateUserProfileAndSession onFailure: $throwable")
                    // Failure is reported on the main dispatcher, and loggedIn is left unchanged
                    // on this path.
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onFailure(ZenvitecSdkLoginListener.ErrorType.UNKNOWN)
                    }
                }

                override fun onSuccess(sessionKey: String) {
                    BuzzLog.d(className, "updateUserProfileAndSession onSuccess: $sessionKey")
                    // Feature flags load on the IO dispatcher in a detached scope, so their
                    // failure is only logged and never reaches the listener.
                    CoroutineScope(Dispatchers.IO).launch {
                        try {
                            BuzzAdBenefitBase.getInstance().initializeFeatureFlags()
                            BuzzLog.d(className, "FeatureFlags initialize onSuccess")
                        } catch (e: Exception) {
                            // Cancellation is rethrown so the coroutine ends as cancelled instead
                            // of being logged as a feature-flag error.
                            if (e is CancellationException) throw e
                            BuzzLog.e(className, "FeatureFlags initialize onError: ${e.message}")
                        }
                    }

                    // Dispatchers.Main queues this call instead of running it inline, so the
                    // listener can run after loggedIn is set below.
                    CoroutineScope(Dispatchers.Main).launch {
                        listener?.onSuccess()
                    }

                    loggedIn = true
                }

                override fun loggedOut() {
                    BuzzLog.e(className, "updateUserProfileAndSession loggedOut is not expected.")
                    loggedIn = false
                }
            },
        )
    }
}
