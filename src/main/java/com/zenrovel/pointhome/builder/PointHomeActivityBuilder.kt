/*
 * Opens a hosted page screen (PointHomeActivityPresenter) for an activity. It can open it at once
 * through start(), or behind a floating button through showAsFloatingButton(). Callers first set
 * credentials, keys and a listener through chained setters, then call one entry point. start()
 * initializes serviceData on the main dispatcher, runs prepareSetting and then prepareAccount, and
 * finally calls launch; failures other than cancellation reach the listener's openFail. A destroy
 * observer cancels that coroutine. The floating-button path skips both prepare steps and hands
 * serviceData to FloatingButtonManager, whose button click calls the same launch step.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.graphics.Insets
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.button.FloatingButtonLayout
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomeActivityPresenter
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Each setter stores its value and returns this so calls can be chained; nothing is checked until
 * start or showAsFloatingButton reads the fields.
 */
@Keep
public class PointHomeActivityBuilder(val activity: Activity) {

    public companion object {
        private const val TAG = "[PointHomeActivityBuilder]"

        @JvmStatic
        fun with(activity: Activity): PointHomeActivityBuilder {
            return PointHomeActivityBuilder(activity)
        }
    }

    /**
     * appID and appSecret stay empty unless appCredentials is called, and are passed unchanged to
     * initServiceData.
     */
    internal var appID: String = ""
        private set
    internal var appSecret: String = ""
        private set
    /**
     * Chooses which page launch opens; null or empty selects the default pointhome page from the
     * app settings.
     */
    internal var serviceKey: String? = null
        private set
    /**
     * Required by prepareSetting when the settings are channeling; showAsFloatingButton falls back
     * to PointHomeSDK.androidID when it is null.
     */
    internal var userKey: String? = null
        private set
    internal var listener: DashboardStateListener? = null
        private set

    /**
     * start replaces this on every call, while showAsFloatingButton only fills it when it is still
     * null, so a button shown after start reuses start's object.
     */
    internal var serviceData: PointHomeServiceData? = null
        private set

    public fun appCredentials(appID: String, appSecret: String): PointHomeActivityBuilder {
        this.appID = appID
        this.appSecret = appSecret
        return this
    }

    public fun userKey(userKey: String?): PointHomeActivityBuilder {
        this.userKey = userKey
        return this
    }

    public fun serviceKey(serviceKey: String?): PointHomeActivityBuilder {
        this.serviceKey = serviceKey
        return this
    }

    public fun listener(listener: DashboardStateListener?): PointHomeActivityBuilder {
        this.listener = listener
        return this
    }

    private fun launch(
        serviceData: PointHomeServiceData,
        listener: DashboardStateListener?,
        serviceKey: String?,
        context: Context,
    ) {
        // Built before the try so the intent can carry it; it is given a main-looper Handler
        // together with the listener.
        val listenerRef = DashboardStateReceiver(Handler(Looper.getMainLooper()), listener)
        try {
            // The inner try catches only malformed raw JSON, turning it into "" so the empty-URL
            // check below reports it instead of the generic catch.
            val activityUrl = try {
                if (serviceKey.isNullOrEmpty()) {
                    serviceData.appSettingData?.openPage?.pointhome
                } else {
                    // a serviceKey starting with "192" is used directly as the page host
                    if (serviceKey.startsWith("192")) {
                        "http://$serviceKey"
                    } else {
                        // If raw is null the elvis yields "", so this branch never produces null.
                        serviceData.appSettingData?.openPage?.raw?.let { raw ->
                            JSONObject(raw).toStringValue(serviceKey, "")
                        } ?: ""
                    }
                }
            } catch (e: JSONException) {
                LogTracer.e { "Failed to parse page URL from JSON. $e" }
                ""
            }

            // Covers a missing appSettingData, openPage or pointhome value as well as an empty
            // lookup; no activity is started in that case.
            if (activityUrl.isNullOrEmpty()) {
                LogTracer.w { "Failed to launch: Page URL is null or empty" }
                listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION, "Page URL is null or empty"))
                return
            }

            val intent = Intent(context, PointHomeActivityPresenter::class.java).apply {
                // The extra named "serviceKey" carries the resolved URL, not the key the caller
                // set.
                putExtra("serviceKey", activityUrl)
                putExtra("serviceData", serviceData)
                putExtra("extra_result_receiver", listenerRef)
            }

            // Only logs a warning on each launch when either flag is on; the intent is the same
            // either way.
            val isDev = PointHomeSDK.logTraceValue || PointHomeSDK.setDevelopMode
            if (isDev) {
                Log.w("DevWarning", "================================================")
                Log.w("DevWarning", "경고: 개발 전용 기능이 활성화되었습니다.")
                Log.w("DevWarning", "릴리즈시 setLogTrace, setDevelopMode값이 false로 설정되어야 합니다.")
                Log.w("DevWarning", "================================================")
            }
            // Both callers pass the activity here, so the activity is started from an Activity
            // context.
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            LogTracer.e { "Activity not found. Did you register PointHomeActivityPresenter in AndroidManifest.xml? $e" }
            listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION, "Activity not registered in Manifest"))
        } catch (e: Exception) {
            LogTracer.e { "Failed to launch PointHomeActivity: $e" }
            listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION, e.message ?: "Unknown launch error"))
        }
    }

    /**
     * Fetches app settings and, on success, writes the user key into serviceData. With channeling
     * it requires the builder's userKey; otherwise it uses the device androidID. Every failure is
     * thrown as PointHomeError for start to catch.
     */
    private suspend fun prepareSetting() {
        val serviceData = serviceData ?: run {
            LogTracer.i { "$TAG serviceData is null" }
            throw PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
        }
        // apply makes isSuccess and error refer to the settings request result.
        PointHomeDataValidate.appSettingRequest(serviceData).apply {
            if (isSuccess) {
                val appSetting = serviceData.appSettingData
                    ?: throw PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                // A channeling app with no userKey set on the builder fails with INVALID_USERKEY
                // before any account request is made.
                if (appSetting.isChanneling) {
                    val currentUserKey = if (appSetting.isChanneling) {
                        userKey ?: run {
                            LogTracer.i { "$TAG 채널링 설정인데, userKey가 없어요" }
                            throw PointHomeError.of(PointHomeErrorUnit.INVALID_USERKEY)
                        }
                    } else {
                        LogTracer.i { "$TAG 채널링 설정인데, userKey가 없어요" }
                        throw PointHomeError.of(PointHomeErrorUnit.INVALID_USERKEY)
                    }
                    PointHomeService.userKeySetting(currentUserKey, serviceData)
                    LogTracer.i { "$TAG 채널링 설정에 성공했어요" }
                } else {
                    // For the guest path the device androidID serves as the user key, so the
                    // builder's userKey is ignored.
                    PointHomeService.userKeySetting(PointHomeSDK.androidID, serviceData)
                    LogTracer.i { "$TAG 게스트 설정에 성공했어요" }
                }
            } else {
                LogTracer.i { "$TAG _pointHomeActivity: 설정 조회에 실패했어요" }
                // If the failed result carries no error, a generic EXCEPTION error is thrown
                // instead.
                throw error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
            }
        }
    }

    /**
     * If isNeededLogin says no stored member data exists, it signs in; otherwise it validates the
     * stored data. Either result must be successful, or its error (or a generic EXCEPTION) is
     * thrown.
     */
    private suspend fun prepareAccount() {
        val serviceData = serviceData ?: run {
            LogTracer.i { "$TAG serviceData is null" }
            throw PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
        }
        (serviceData.takeIf { pref -> PointHomeDataValidate.isNeededLogin(pref) }
            ?.run {
                LogTracer.i { "$TAG 저장된 회원정보가 없어요. 로그인할께요." }
                PointHomeDataValidate.signInRequest(serviceData)
            }
            ?: run {
                LogTracer.i { "$TAG 저장된 회원정보가 있어요. 검증할께요." }
                PointHomeDataValidate.dataValidateRequest(serviceData)
            }).apply {
                if (!isSuccess) {
                    LogTracer.i { "$TAG _pointHomeActivity: 회원정보 조회에 실패했어요" }
                    throw error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                }
            }
    }

    /**
     * Sets the user key to userKey or androidID without fetching settings or signing in, then
     * hands serviceData to a new FloatingButtonManager. If serviceData is still null afterwards,
     * no button is made and onButtonCreated is never called.
     */
    public fun showAsFloatingButton(
        position: PointF? = null,
        onButtonCreated: (FloatingButtonLayout?) -> Unit,
    ) {
        val finalUserKey = userKey ?: PointHomeSDK.androidID
        if (serviceData == null) {
            serviceData = PointHomeService.initServiceData(appID, appSecret)
        }
        serviceData?.let { pref ->
            PointHomeService.userKeySetting(finalUserKey, pref)
            LogTracer.d { "$TAG _pointHomeActivity: finalUserKey = $finalUserKey" }
            // listener and serviceKey are read from the builder at tap time, so setter calls made
            // after this still affect later taps.
            val clickAction: () -> Unit = {
                launch(pref, listener, serviceKey, activity)
                LogTracer.d { "$TAG _pointHomeActivity: clickAction" }
            }
            // Wired to the button's onInitError and reports a generic EXCEPTION error.
            val loadFailAction: () -> Unit = {
                listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
            FloatingButtonManager(
                activity, pref, position,
                loadFailAction, clickAction
            ).start(onButtonCreated)
        }
    }

    /**
     * Runs the full setup on the main dispatcher. The observer registered here cancels the scope
     * when the activity is destroyed, and the finally block unregisters it whatever the outcome.
     */
    public fun start() {
        val mainScope = CoroutineScope(Dispatchers.Main)
        val destroyObserver = object : PointHomeSDK.SdkLifecycleObserver {
            override fun onLifecycleEvent(event: PointHomeSDK.LifecycleEvent) {
                if (event == PointHomeSDK.LifecycleEvent.ON_DESTROYED) {
                    // Cancellation surfaces as CancellationException at the next suspension point,
                    // which is rethrown below, so no openFail is sent.
                    mainScope.cancel()
                    PointHomeSDK.unregister(activity, this)
                }
            }
        }
        PointHomeSDK.register(activity, destroyObserver)
        mainScope.launch {
            try {
                // Always re-initialized, overwriting any serviceData a floating button set up
                // earlier.
                serviceData = PointHomeService.initServiceData(appID, appSecret)
                val serviceData = serviceData ?: run {
                    LogTracer.i { "$TAG serviceData is null" }
                    listener?.openFail(
                        PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                    )
                    return@launch
                }

                // prepareSetting writes the user key into serviceData first; prepareAccount then
                // runs with that same object, so this order must hold.
                prepareSetting()
                prepareAccount()
                // Stops here if the activity was destroyed during preparation, so no screen is
                // started for a dead activity.
                ensureActive()
                launch(serviceData, listener, serviceKey, activity)
            } catch (e: PointHomeError) {
                LogTracer.e { "$e" }
                listener?.openFail(e)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                LogTracer.e { "Unexpected error: $e" }
                listener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            } finally {
                PointHomeSDK.unregister(activity, destroyObserver)
            }
        }
    }

    /**
     * Puts a FloatingButtonLayout into a shared container inside the activity's content view. It
     * also observes the lifecycle to refresh the button on resume and to drop it on destroy.
     */
    class FloatingButtonManager(
        private val activity: Activity,
        private val serviceData: PointHomeServiceData,
        private val position: PointF?,
        private val onError: () -> Unit,
        private val onClick: () -> Unit,
    ) : PointHomeSDK.SdkLifecycleObserver {
        /**
         * Holds the button for refreshes; cleared on destroy so the manager no longer references
         * the view.
         */
        private var floatingButton: FloatingButtonLayout? = null

        /**
         * Skips the first ON_RESUMED, so the new button is not refreshed immediately. A click also
         * clears it, so returning from the opened screen triggers a refresh.
         */
        var isFirst: Boolean = true

        override fun onLifecycleEvent(event: PointHomeSDK.LifecycleEvent) {
            when (event) {
                PointHomeSDK.LifecycleEvent.ON_RESUMED -> {
                    if (isFirst) {
                        isFirst = false
                        return
                    }
                    floatingButton?.floatingButtonRefresh()
                }

                PointHomeSDK.LifecycleEvent.ON_DESTROYED -> {
                    floatingButton = null
                    PointHomeSDK.unregister(activity, this)
                }

                else -> Unit
            }
        }

        fun start(onButtonCreated: (FloatingButtonLayout?) -> Unit) {
            PointHomeSDK.register(activity, this)
            try {
                // A missing content view is thrown to the catch below, which reports null to
                // onButtonCreated.
                val parentViewGroup: ViewGroup =
                    activity.findViewById(android.R.id.content)
                        ?: throw Exception("not support ui")

                // Null when the decor view is not attached; the insets then fall back to
                // Insets.NONE (all zero).
                val rootInsets =
                    ViewCompat.getRootWindowInsets(activity.window.decorView)
                val rawInsets =
                    rootInsets?.getInsets(WindowInsetsCompat.Type.systemBars())
                        ?: Insets.NONE

                LogTracer.d {
                    "rawInsets: left=${rawInsets.left}, top=${rawInsets.top}, right=${rawInsets.right}, bottom=${rawInsets.bottom}"
                }

                // The parent counts as already inset if its padding is nonzero and at least the
                // bar inset. Example: top bar 63 with paddingTop 63 is applied, while paddingTop 0
                // is not.
                val isTopInsetApplied = parentViewGroup.paddingTop != 0 &&
                    parentViewGroup.paddingTop >= rawInsets.top
                val isBottomInsetApplied =
                    parentViewGroup.paddingBottom != 0 &&
                        parentViewGroup.paddingBottom >= rawInsets.bottom

                // Reuses an existing container by id, so repeated calls don't stack containers;
                // removeAllViews below replaces the old button.
                val sdkContainer: FrameLayout =
                    parentViewGroup.findViewById(R.id.ph_sdk_container)
                        ?: FrameLayout(activity).apply {
                            this.id = R.id.ph_sdk_container
                            this.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                            )
                            // Lets the container's content draw into the parent's padding area
                            // instead of being clipped by it.
                            parentViewGroup.clipToPadding = false
                            parentViewGroup.addView(this)
                        }

                LogTracer.d {
                    "parentViewGroup InsetState: topApplied=$isTopInsetApplied, value: ${parentViewGroup.paddingTop} bottomApplied=$isBottomInsetApplied, value: ${parentViewGroup.paddingBottom}"
                }
                // pad the container with the system bar insets unless the parent already applies them
                if (!isTopInsetApplied || !isBottomInsetApplied) {
                    // Pads all four sides with the bar insets even if only one side was missing,
                    // and consumes the insets so children receive none.
                    ViewCompat.setOnApplyWindowInsetsListener(sdkContainer) { view, insets ->
                        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        LogTracer.d {
                            "onApplyWindowInsets: left=${barInsets.left}, top=${barInsets.top}, right=${barInsets.right}, bottom=${barInsets.bottom}"
                        }
                        LogTracer.d {
                            "before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}"
                        }
                        view.setPadding(
                            barInsets.left,
                            barInsets.top,
                            barInsets.right,
                            barInsets.bottom,
                        )
                        LogTracer.d {
                            "after padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}"
                        }
                        WindowInsetsCompat.CONSUMED
                    }
                    // Asks for an inset pass now so the listener runs for a container that may
                    // already be attached.
                    ViewCompat.requestApplyInsets(sdkContainer)
                }

                val newFloatingButton = FloatingButtonLayout(activity, serviceData)
                newFloatingButton.onInitError = { onError() }
                // Clearing isFirst here makes the resume after returning from the launched screen
                // refresh the button.
                newFloatingButton.setOnClickListener {
                    isFirst = false
                    onClick()
                }

                sdkContainer.removeAllViews()
                sdkContainer.addView(newFloatingButton)
                floatingButton = newFloatingButton

                val buttonPref = PrefRepository.FloatingButton
                // A caller position is used only while both stored coordinates equal 10f;
                // otherwise the stored position wins. Example: stored (10,10) with position
                // (300,800) gives (300,800), and stored (10,200) gives (10,200).
                val finalPosition =
                    if (position != null && buttonPref.positionX == 10f && buttonPref.positionY == 10f) {
                        position
                    } else {
                        PointF(buttonPref.positionX, buttonPref.positionY)
                    }

                // Queued on the parent so it runs after this method returns and the newly added
                // button can be laid out.
                parentViewGroup.post {
                    newFloatingButton.floatingViewHolder.setButtonPosition(finalPosition)
                }

                onButtonCreated(newFloatingButton)
            } catch (e: Exception) {
                LogTracer.e { "[FloatingButtonManager] Exception while showing button: ${e.message}" }
                onButtonCreated(null)
            }
        }
    }
}
