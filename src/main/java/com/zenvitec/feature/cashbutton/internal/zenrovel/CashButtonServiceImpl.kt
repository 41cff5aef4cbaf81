/*
 * Connects the app's cash button service to the PointHomeSDK. initialize starts the SDK and sends
 * its cash exchange requests to the given ExchangeWorker. The SDK's success callback sets the
 * shared initialized flag, and launch checks that flag before doing anything. launch then builds a
 * PointHomeSlider through a callback builder wrapped as a suspending call, stores it, and attaches
 * a dashboard listener that keeps isDashboardOpened matched to the SDK's state.
 * rouletteServiceOpen acts only on a slider stored by an earlier successful launch.
 */
package com.zenvitec.feature.cashbutton.internal.zenrovel

import android.app.Activity
import android.app.Application
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.DashboardStateListener
import com.zenrovel.pointhome.builder.IBuilderCallback
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.builder.PointHomeSlider
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenvitec.buzzlib.logger.BuzzLog
import com.zenvitec.feature.cashbutton.BuzzCashButton
import com.zenvitec.feature.cashbutton.internal.domain.CashButtonService
import com.zenvitec.feature.cashbutton.internal.domain.UserProfile
import com.zenvitec.feature.cashbutton.internal.domain.exchange.ExchangeWorker
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

@Singleton
internal class CashButtonServiceImpl @Inject constructor(
    private val isDebugMode: Boolean
) : CashButtonService {
    /**
     * These flags live in the companion, so every instance shares them and code outside the class
     * can read them; SDK callbacks write them.
     */
    companion object {
        private const val TAG: String = "CashButtonServiceImpl"
        /**
         * Only the SDK's success callback sets this. A failed initialization leaves it false, so
         * launch keeps returning early.
         */
        var initialized = false
        var isDashboardOpened = false
    }

    /**
     * Holds the slider from the last successful build and stays null until one completes.
     */
    private var pointHomeSlider: PointHomeSlider? = null

    override fun initialize(
        application: Application,
        cashButtonAppId: String,
        cashButtonAppSecret: String,
        exchangeWorker: ExchangeWorker
    ) {
        // Success is reported only through this listener, and isInitialized just reads the flag
        // that the listener sets.
        PointHomeSDK.initializer(
            application,
            cashButtonAppId,
            cashButtonAppSecret,
            object : PointHomeSDK.InitializationListener {
                override fun onSuccess() {
                    BuzzLog.d(TAG, "Initialize of PointHomeSDK(formerly CashButton) is successful")
                    initialized = true
                }

                override fun onFailure(error: Throwable) {
                    BuzzLog.e(TAG, "Initialize of PointHomeSDK(formerly CashButton) is failed: $error")
                }
            },
        )

        with(PointHomeSDK) {
            setDevelopMode(isDebugMode)
            setCashExchangeListener(
                object : PointHomeSDK.ICashExchangeListener {
                    override fun onRequestExchange(
                        transactionID: String,
                        onCompleted: (statusCode: String) -> Unit
                    ) {
                        // Maps the worker's outcome to the status string handed back to the SDK:
                        // the success callback reports "0000" and the failure callback reports
                        // "9999".
                        exchangeWorker.exchange(transactionID, { onCompleted("0000") }, { onCompleted("9999") })
                    }
                }
            )
        }
    }

    override fun isDashboardOpened(): Boolean {
        return isDashboardOpened
    }

    override fun isInitialized(): Boolean {
        return initialized
    }

    override suspend fun launch(
        activity: Activity,
        userProfile: UserProfile
    ) {
        BuzzLog.d(TAG, "launch() is called")
        // Without the flag nothing is built, and the call returns with only a log entry.
        if (!initialized) {
            BuzzLog.e(TAG, "BuzzCashButton is not initialized")
            return
        }

        try {
            // The hidden-button setting picks the builder: hidden uses the plain builder,
            // otherwise the floating one is used. If a build throws, the assignment is skipped and
            // any earlier slider stays stored.
            pointHomeSlider = if (BuzzCashButton.isFloatingButtonHidden()) {
                buildWithoutButton(activity, userProfile)
            } else {
                buildButton(activity, userProfile)
            }
            // This must run after the assignment, since the listener is attached to whatever
            // pointHomeSlider holds at that moment.
            setDashboardStateListener()
        } catch (e: Exception) {
            // Build failures arrive here as the Exception raised by resumeWithException and are
            // only logged, so launch itself does not throw them.
            BuzzLog.e(TAG, "buildButton or launchButton has failed: ${e.message}")
        }
    }

    override suspend fun rouletteServiceOpen() {
        BuzzLog.d(TAG, "rouletteServiceOpen() is called pointHomeSlider: $pointHomeSlider")
        // Does nothing when no slider has been stored yet.
        pointHomeSlider?.serviceOpen("roulette")
    }

    /**
     * Suspends until the SDK reports the build result. A completed build resumes with the slider,
     * and a failure resumes with an Exception that wraps the reason.
     */
    private suspend fun buildButton(
        activity: Activity,
        userProfile: UserProfile
    ): PointHomeSlider = suspendCoroutine { continuation ->
        if (pointHomeSlider != null) {
            // This check only logs. The build still proceeds, and launch overwrites the field with
            // the new slider.
            BuzzLog.d(TAG, "pointHomeSlider is already exist")
        }

        PointHomeService.pointHomeFloatBuilder(
            activity = activity,
            userKey = userProfile.userId,
            iBuilderCallback = object : IBuilderCallback {
                override fun onBuildCompleted(builder: PointHomeSlider) {
                    BuzzLog.d(TAG, "launchButtonBuilder.onSuccess()")
                    continuation.resume(builder)
                }

                override fun onBuildFailed(reason: PointHomeError) {
                    BuzzLog.d(TAG, "launchButtonBuilder.onFailure($reason)")
                    continuation.resumeWithException(Exception(reason))
                }
            }
        )
    }

    /**
     * Works the same way as buildButton but uses the builder without the floating button.
     */
    private suspend fun buildWithoutButton(
        activity: Activity,
        userProfile: UserProfile
    ): PointHomeSlider = suspendCoroutine { continuation ->
        if (pointHomeSlider != null) {
            BuzzLog.d(TAG, "pointHomeSlider is already exist")
        }

        PointHomeService.pointHomeBuilder(
            activity,
            userProfile.userId,
            iBuilderCallback = object : IBuilderCallback {
                override fun onBuildCompleted(builder: PointHomeSlider) {
                    BuzzLog.d(TAG, "launchButtonBuilder.onSuccess()")
                    continuation.resume(builder)
                }

                override fun onBuildFailed(reason: PointHomeError) {
                    BuzzLog.d(TAG, "launchButtonBuilder.onFailure($reason)")
                    continuation.resumeWithException(Exception(reason))
                }
            }
        )
    }

    /**
     * Keeps the shared isDashboardOpened flag current: an open sets it, and both a close and a
     * failed open clear it.
     */
    private fun setDashboardStateListener() {
        pointHomeSlider?.setDashboardStateListener(object : DashboardStateListener {
            override fun dashboardOpen(caller: PointHomeSDK.CallResource) {
                BuzzLog.d(TAG, "Opened by: ${caller.name}")
                isDashboardOpened = true
            }

            override fun dashboardClose(caller: PointHomeSDK.CallResource) {
                BuzzLog.d(TAG, "Closed by: ${caller.name}")
                isDashboardOpened = false
            }

            override fun openFail(reason: PointHomeError) {
                BuzzLog.d(
                    TAG, """
                        Error Message: ${reason.message}
                        Error Type: ${reason.errorType}
                        Error Code: ${reason.errorCode}
                        """.trimIndent()
                )

                // A failed open counts as closed, so isDashboardOpened reports false afterwards.
                isDashboardOpened = false
            }
        })
    }
}
