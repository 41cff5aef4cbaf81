/*
 * Entry point that turns host-app calls into PointHome UI and account requests. Each builder first
 * resolves credentials into a PointHomeServiceData, using the explicit pair or falling back to the
 * SDK-wide pair. It then starts a background DAU request and stores the user key in per-app
 * preferences, falling back to the Android ID when no key is given. Only after that does it build
 * views on the main thread: a slider in a shared container under the activity's content view
 * (optionally with a floating button), or a widget in a caller-supplied view group. Unity JSON is
 * parsed into the same builder calls, and withdrawal and profile requests reuse the same
 * credential and user-key steps, with results delivered through callbacks.
 */
package com.zenrovel.pointhome.builder

import android.app.Activity
import android.graphics.PointF
import android.os.Handler
import android.os.Looper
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
import com.zenrovel.pointhome.network.entity.DAUFunction
import com.zenrovel.pointhome.network.entity.ProfileFunctions
import com.zenrovel.pointhome.network.entity.SessionFunctions
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no mutable state of its own; account data lives in PrefRepository and SDK-wide settings in
 * PointHomeSDK, so repeated calls share whatever those hold.
 */
object PointHomeService {
    internal const val INTERNAL_SERVICE_DATA_EXTRA = "serviceData"
    internal const val INTERNAL_SERVICE_EXTRA = "serviceKey"
    private const val TAG = "[PointHomeService]"

    /**
     * Forwards every argument unchanged to PointHomeActivityBuilder and starts it; unlike the
     * other builders here it does not itself post to the main looper or resolve credentials.
     */
    @Keep
    @JvmStatic
    @JvmOverloads
    fun pointHomeActivity(
        activity: Activity,
        userKey: String? = null,
        serviceKey: String? = null,
        listener: DashboardStateListener? = null,
        appID: String = "",
        appSecret: String = "",
    ) {
        PointHomeActivityBuilder.with(activity)
            .userKey(userKey)
            .serviceKey(serviceKey)
            .listener(listener)
            .appCredentials(appID, appSecret)
            .start()
    }

    /**
     * The body is posted to the main looper, so callers may invoke this from any thread, and both
     * callback methods run on the main thread after this method has already returned.
     */
    @JvmStatic
    @JvmOverloads
    fun pointHomeBuilder(
        activity: Activity,
        userKey: String? = null,
        slideHeight: PointHomeSlider.SlideHeight = PointHomeSlider.SlideHeight.DEFAULT,
        appID: String = "",
        appSecret: String = "",
        iBuilderCallback: IBuilderCallback
    ) {
        Handler(Looper.getMainLooper()).post {
            // An exception thrown anywhere in the block, including missing credentials or a
            // missing content view, is reported only as a generic EXCEPTION error.
            try {
                /** 1. 시작 - 변수 선언 */
                val serviceData = initServiceData(appID, appSecret)

                /** 2. 서비스 데이터 초기화 */
                checkDAU(serviceData)
                // A null key falls back to the device Android ID, so the stored account is always
                // tied to some key before the UI is built.
                if (userKey != null) {
                    userKeySetting(userKey, serviceData)
                } else {
                    LogTracer.d { "$TAG UserKey is Null" }
                    userKeySetting(userKey = PointHomeSDK.androidID, serviceData = serviceData)
                }

                /** 3. UI 생성 */
                LogTracer.i { TAG + " pointHomeBuilder() Call" }
                // The throw turns a missing content view into the catch path below, which becomes
                // onBuildFailed.
                val parentViewGroup: ViewGroup =
                    activity.findViewById(android.R.id.content)
                        ?: throw Exception("not support ui")
                val pointHomeSlider = PointHomeSlider(
                    context = activity,
                    buttonLayout = null,
                    openRate = slideHeight,
                    serviceData = serviceData
                )
                val decorView = activity.window.decorView
                // Root insets can be unavailable, for example before the decor view is attached;
                // Insets.NONE then makes every inset zero.
                val rawInsets = ViewCompat.getRootWindowInsets(decorView)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
                LogTracer.d { "$TAG rawInsets: left=${rawInsets.left}, top=${rawInsets.top}, right=${rawInsets.right}, bottom=${rawInsets.bottom}" }
                // An edge counts as already handled only when the content view has nonzero padding
                // at least as large as the system bar inset. For example, a 63px status bar with
                // paddingTop 63 gives true, paddingTop 0 gives false, and with Insets.NONE any
                // nonzero padding gives true.
                val dashboardTopApplied = parentViewGroup.paddingTop != 0 && parentViewGroup.paddingTop >= rawInsets.top
                val dashboardBottomApplied = parentViewGroup.paddingBottom != 0 && parentViewGroup.paddingBottom >= rawInsets.bottom

                /** 4. padding 설정 */
                var container = parentViewGroup.findViewById<FrameLayout>(R.id.ph_sdk_container)
                // The container is looked up by a fixed id, so later builds on the same activity
                // reuse it instead of stacking new containers; clipToPadding is turned off on the
                // parent only when the container is created.
                if (container == null) {
                    container = FrameLayout(activity).also {
                        it.id = R.id.ph_sdk_container
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        parentViewGroup.clipToPadding = false
                        parentViewGroup.addView(it)
                    }
                }

                LogTracer.d { "$TAG parentViewGroup InsetState: topApplied=$dashboardTopApplied, value: ${parentViewGroup.paddingTop} bottomApplied=$dashboardBottomApplied, value: ${parentViewGroup.paddingBottom}" }
                /** 5. 시스템 바 인셋이 적용되지 않은 경우 동기화 처리*/
                if (!dashboardTopApplied || !dashboardBottomApplied) {
                    // Installed when either edge is unhandled, the listener pads all four sides of
                    // the container with the system bar insets. It returns CONSUMED so the slider
                    // inside does not receive the same insets again.
                    ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
                        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        LogTracer.d { "$TAG onApplyWindowInsets: left=${systemInsets.left}, top=${systemInsets.top}, right=${systemInsets.right}, bottom=${systemInsets.bottom}" }
                        LogTracer.d { "$TAG before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
                        LogTracer.d { "$TAG after padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        WindowInsetsCompat.CONSUMED
                    }
                    // Asks for a fresh insets pass so the listener just installed runs without
                    // waiting for the next window change.
                    ViewCompat.requestApplyInsets(container)
                }

                /** 6. 레이아웃에 UI 적용 */
                container.removeAllViews()
                container.addView(pointHomeSlider)
                iBuilderCallback.onBuildCompleted(pointHomeSlider)
            } catch (e: Exception) {
                LogTracer.e { TAG + " pointHomeBuilder() fail ${e.message}" }
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    @JvmStatic
    @JvmOverloads
    fun pointHomeFloatBuilder(
        activity: Activity,
        position: PointF? = null,
        userKey: String? = null,
        slideHeight: PointHomeSlider.SlideHeight = PointHomeSlider.SlideHeight.DEFAULT,
        appID: String = "",
        appSecret: String = "",
        iBuilderCallback: IBuilderCallback
    ) {
        // This log runs on the calling thread; everything after it runs later on the main thread,
        // with the same error handling as pointHomeBuilder.
        LogTracer.d { TAG + " pointHomeFloatBuilder Call" }
        Handler(Looper.getMainLooper()).post {
            try {
                val serviceData = initServiceData(appID, appSecret)
                checkDAU(serviceData)
                if (userKey != null) {
                    userKeySetting(userKey, serviceData)
                } else {
                    LogTracer.d { "$TAG UserKey is Null" }
                    userKeySetting(userKey = PointHomeSDK.androidID, serviceData = serviceData)
                }
                LogTracer.i { TAG + " pointHomeFloatBuilder() Call" }

                val parentViewGroup: ViewGroup =
                    activity.findViewById(android.R.id.content)
                        ?: throw Exception("not support ui")
                // The floating button is handed to the slider as its buttonLayout, and both share
                // the same serviceData.
                val pointHomeFloatingButton = FloatingButtonLayout(activity, serviceData)
                val pointHomeSlider = PointHomeSlider(activity, buttonLayout = pointHomeFloatingButton, openRate = slideHeight, serviceData = serviceData)
                val decorView = activity.window.decorView
                val rawInsets = ViewCompat.getRootWindowInsets(decorView)?.getInsets(WindowInsetsCompat.Type.systemBars()) ?: Insets.NONE
                LogTracer.d { "$TAG rawInsets: left=${rawInsets.left}, top=${rawInsets.top}, right=${rawInsets.right}, bottom=${rawInsets.bottom}" }
                val dashboardTopApplied = parentViewGroup.paddingTop != 0 && parentViewGroup.paddingTop >= rawInsets.top
                val dashboardBottomApplied = parentViewGroup.paddingBottom != 0 && parentViewGroup.paddingBottom >= rawInsets.bottom

                var container = parentViewGroup.findViewById<FrameLayout>(R.id.ph_sdk_container)
                if (container == null) {
                    container = FrameLayout(activity).also {
                        it.id = R.id.ph_sdk_container
                        it.layoutParams = ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                        parentViewGroup.clipToPadding = false
                        parentViewGroup.addView(it)
                    }
                }

                LogTracer.d { "$TAG parentViewGroup InsetState: topApplied=$dashboardTopApplied, value: ${parentViewGroup.paddingTop} bottomApplied=$dashboardBottomApplied, value: ${parentViewGroup.paddingBottom}" }
                if (!dashboardTopApplied || !dashboardBottomApplied) {
                    ViewCompat.setOnApplyWindowInsetsListener(container) { view, insets ->
                        val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                        LogTracer.d { "$TAG onApplyWindowInsets: left=${systemInsets.left}, top=${systemInsets.top}, right=${systemInsets.right}, bottom=${systemInsets.bottom}" }
                        LogTracer.d { "$TAG before padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        view.setPadding(systemInsets.left, systemInsets.top, systemInsets.right, systemInsets.bottom)
                        LogTracer.d { "$TAG after padding: paddingLeft=${view.paddingLeft}, paddingTop=${view.paddingTop}, paddingRight=${view.paddingRight}, paddingBottom=${view.paddingBottom}" }
                        WindowInsetsCompat.CONSUMED
                    }
                    ViewCompat.requestApplyInsets(container)
                }

                container.removeAllViews()
                container.addView(pointHomeSlider)
                // Added after the slider so that, as a later FrameLayout child, the button is
                // drawn above it.
                container.addView(pointHomeFloatingButton)
                /** 4. 플로팅 버튼 위치 셋팅 */
                // 저장된 위치가 초기값(10, 10)일 때만 전달받은 위치 사용
                val setPosition = if (position == null || (PrefRepository.FloatingButton.positionX != 10f || PrefRepository.FloatingButton.positionY != 10f)) {
                    PointF(PrefRepository.FloatingButton.positionX, PrefRepository.FloatingButton.positionY)
                } else {
                    position
                }

                // Positioning is deferred to a later main-thread message instead of running while
                // the button is being added.
                parentViewGroup.post { pointHomeFloatingButton.floatingViewHolder.setButtonPosition(setPosition) }
                LogTracer.i { TAG + " pointHomeFloatBuilder() Complete" }
                // Completion reports the slider, not the floating button.
                iBuilderCallback.onBuildCompleted(pointHomeSlider)
            } catch (e: Exception) {
                LogTracer.e { TAG + " pointHomeFloatBuilder() fail ${e.message}" }
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * Parsing runs synchronously on the calling thread, and a malformed JSON string is thrown to
     * the caller as JSONException. Number parsing of sliderHeight and of the button positions can
     * also throw to the caller instead of reaching the callback.
     */
    @JvmStatic
    @Throws(JSONException::class)
    fun pointHomeUnity(activity: Activity, resData: String, iBuilderCallback: IBuilderCallback) {
        val jsonObject = JSONObject(resData)

        val openType = jsonObject.toStringValue("openType")
        val userKeyTemp = jsonObject.toStringValue("userID")
        val slideHeightTemp = jsonObject.toStringValue("sliderHeight")
        val appID = jsonObject.toStringValue("appID")
        val appSecret = jsonObject.toStringValue("appSecret")
        val buttonPositionX = jsonObject.toStringValue("buttonPositionX")
        val buttonPositionY = jsonObject.toStringValue("buttonPositionY")

        // Logs a separately parsed copy with appSecret masked, so the secret is never written to
        // the log.
        LogTracer.e { "PointHomeService -> pointHomeUnity -> " + JSONObject(resData).apply { if (has("appSecret")) put("appSecret", "****") } }
        // An empty userID becomes null, so the builders fall back to the Android ID.
        val userKey = if (userKeyTemp == "") null else userKeyTemp

        // 0 selects DEFAULT and 1 selects FULL. Any other number, such as 2, reports INVALID_PARAM
        // and returns without building anything.
        val slideHeight: PointHomeSlider.SlideHeight = when(Integer.parseInt(slideHeightTemp)){
            0 -> PointHomeSlider.SlideHeight.DEFAULT
            1 -> PointHomeSlider.SlideHeight.FULL
            else -> {
                iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
                return
            }
        }

        // Forwards both events unchanged to the caller's callback.
        val builderCallback = object: IBuilderCallback {
            override fun onBuildCompleted(builder: PointHomeSlider) {
                iBuilderCallback.onBuildCompleted(builder)
            }

            override fun onBuildFailed(reason: PointHomeError) {
                iBuilderCallback.onBuildFailed(reason)
            }
        }

        // Only "bottom" and "float" build UI; button positions are read only for "float", and any
        // other openType reports INVALID_PARAM.
        when(openType){
            "bottom" -> pointHomeBuilder(activity, userKey, slideHeight, appID, appSecret, builderCallback)
            "float" -> {
                val position = PointF(buttonPositionX.toFloat(), buttonPositionY.toFloat())
                pointHomeFloatBuilder(activity, position, userKey, slideHeight, appID, appSecret, builderCallback)
            }
            else -> iBuilderCallback.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.INVALID_PARAM))
        }
    }

    /**
     * Like the other builders, the work is posted to the main looper and any exception becomes a
     * generic EXCEPTION result on the callback.
     */
    @JvmStatic
    @JvmOverloads
    fun pointHomeWidgetBuilder(
        activity: Activity,
        view: ViewGroup,
        userKey: String? = null,
        appID: String = "",
        appSecret: String = "",
        resultCallBack: IViewCallback,
    ) {
        LogTracer.d { TAG + " pointHomeWidgetBuilder Call" }
        Handler(Looper.getMainLooper()).post {
            try {
                val serviceData = initServiceData(appID, appSecret)
                checkDAU(serviceData)
                if (userKey != null) {
                    userKeySetting(userKey, serviceData)
                } else {
                    LogTracer.d { "UserKey is Null" }
                    userKeySetting(userKey = PointHomeSDK.androidID, serviceData = serviceData)
                }

                // No shared container or inset handling is used here, and existing children of
                // view are kept, so each call adds another widget presenter filling view.
                val pointHomeWidget = PointHomeWidget(activity, serviceData)
                view.addView(pointHomeWidget.pointHomeWidgetPresenter, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
                LogTracer.i { TAG + " pointHomeWidgetBuilder() Complete" }
                resultCallBack.onBuildCompleted(pointHomeWidget)
            }catch (e: Exception) {
                LogTracer.e { TAG + " pointHomeWidgetBuilder() fail ${e.message}" }
                resultCallBack.onBuildFailed(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    fun setGamePlayCustomData(value: String) {
        PointHomeSDK.widgetCustomData = value
    }

    // 회원탈퇴
    @JvmStatic
    @JvmOverloads
    fun requestWithdraw(uniqueID: String, reason: String? = null, appID: String = "", appSecret: String = "", listener: IWithdrawListener) {
        // Result codes passed to the listener: -999 for general failure, -199 when login is
        // needed, -101 for an empty uniqueID, and 1 for success.
        val resultCashPayOffCode = -999
        val resultCodeWithdrawNeedLogin = -199
        val resultCodeEmptyParam = -101
        val resultCodeWithdrawSuccess = 1

        try {
            // This runs synchronously on the calling thread, and a credential failure is caught
            // below and reported as -999.
            initServiceData(appID, appSecret).let { serviceData ->
                val params = JSONObject()
                    .put("uniqueID", uniqueID)
                    .put("reason", "app_${reason ?: "default"}")
                    .toString()

                // The login check comes before the empty-ID check, so an empty uniqueID with no
                // login reports -199, not -101.
                if (PointHomeDataValidate.isNeededLogin(serviceData)) {
                    listener.onCompleted(resultCodeWithdrawNeedLogin)
                    return
                }

                if (uniqueID.isEmpty()) {
                    listener.onCompleted(resultCodeEmptyParam)
                    return
                }

                // The reason is sent with an "app_" prefix, so null gives "app_default" and
                // "moving" gives "app_moving". A server status of 499 maps to -199 and every other
                // failure maps to -999.
                SessionFunctions.hostRequestOnDraw(
                    cont = params,
                    success = {
                        listener.onCompleted(resultCodeWithdrawSuccess)
                    },
                    fail = { failure ->
                        val resultCode = when (failure.serverStatus) {
                            499 -> resultCodeWithdrawNeedLogin
                            else -> resultCashPayOffCode
                        }
                        listener.onCompleted(resultCode)
                    },
                    serviceData = serviceData
                )
            }
        } catch (e: Exception) {
            LogTracer.e { "requestWithdraw Exception $e" }
            listener.onCompleted(resultCashPayOffCode)
        }
    }

    /**
     * Fire-and-forget: each call creates a new scope on Dispatchers.Default, no caller waits for
     * the request, and failures are only logged.
     */
    internal fun checkDAU(serviceData: PointHomeServiceData) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                LogTracer.d { "$TAG checkDAU: Requesting DAU settings" }
                DAUFunction.requestDAUSettings(serviceData)
                LogTracer.d { "$TAG checkDAU: DAU settings request completed" }
            } catch (e: PointHomeError) {
                LogTracer.e { "$TAG checkDAU: PointHomeError occurred - ${e.errorType}" }
            } catch (e: Exception) {
                LogTracer.e { "$TAG checkDAU: Exception occurred - ${e.message ?: "Unknown error"}" }
            }
        }
    }

    @Throws
    internal fun initServiceData(appID: String, appSecret: String): PointHomeServiceData = when {
        appID.isNotEmpty() && appSecret.isNotEmpty() -> {
            LogTracer.d { TAG + " initServiceData $appID / ****" }
            PointHomeServiceData(appID, appSecret)
        }
        PointHomeSDK.appID.isNotEmpty() && PointHomeSDK.appSecret.isNotEmpty() -> {
            LogTracer.d { TAG + " initServiceData ${PointHomeSDK}.appID / ${PointHomeSDK}.appSecret" }
            PointHomeServiceData(PointHomeSDK.appID, PointHomeSDK.appSecret)
        }
        else -> {
            LogTracer.e { TAG + " initServiceData error: SDK appID/appSecret is not set!" }
            throw PointHomeError.of(PointHomeErrorUnit.INITIAL_EXCEPTION)
        }
    }

    /**
     * Account preferences are kept per appID. A different key clears that account's stored data
     * before saving the new key, while the same key leaves it untouched; errors are only logged,
     * so builders continue.
     */
    internal fun userKeySetting(userKey: String, serviceData: PointHomeServiceData) {
        try {
            val account = PrefRepository.Account(serviceData.appID)
            if(userKey != account.userKey) {
                account.clear()
                account.userKey = userKey
            }else{
                LogTracer.w { "$TAG The user key is the same as before. : $userKey"}
            }
        } catch (e: Exception) {
            LogTracer.e { "$TAG ${e.message}" }
        }
    }

    /**
     * Receives one of the integer result codes defined in requestWithdraw.
     */
    interface IWithdrawListener {
        fun onCompleted(resultCode: Int)
    }

    /**** DAT RECEIVE ****/
    @JvmStatic
    @JvmOverloads
    fun getUserProfile(
        userKey: String?,
        resources: Array<Resource>,
        appID: String = "",
        appSecret: String = "",
        profileCallback: UserProfileCallback
    ) {
        // Credentials are resolved on the calling thread without a catch, so missing credentials
        // throw to the caller instead of reaching profileCallback. Unlike the builders, no DAU
        // request is made here.
        val serviceData = initServiceData(appID, appSecret)
        if (userKey != null) {
            userKeySetting(userKey, serviceData)
        } else {
            LogTracer.d { "$TAG UserKey is Null." }
            userKeySetting(userKey = PointHomeSDK.androidID, serviceData = serviceData)
        }
        // When login is needed, sign-in runs in a Default-dispatcher coroutine before the profile
        // request; otherwise the request starts directly on the calling thread.
        if (PointHomeDataValidate.isNeededLogin(serviceData)) {
            CoroutineScope(Dispatchers.Default).launch {
                PointHomeDataValidate.signInRequest(serviceData).let { result ->
                    if (result.isSuccess) {
                        requestProfile(resources, serviceData, profileCallback)
                    } else {
                        // A failed sign-in without an error object is reported as a generic
                        // EXCEPTION.
                        val error = result.error ?: PointHomeError.of(PointHomeErrorUnit.EXCEPTION)
                        profileCallback.fail(reason = error)
                    }
                }
            }
        } else {
            requestProfile(resources, serviceData, profileCallback)
        }
    }

    /**
     * Passes a copy of resources, so the caller changing its array afterwards does not alter the
     * request.
     */
    private fun requestProfile(resources: Array<Resource>, serviceData: PointHomeServiceData, callback: UserProfileCallback) {
        ProfileFunctions.hostRequestProfile(
            resources = resources.copyOf(),
            serviceData = serviceData,
            success = {
                callback.success(result = it)
            },
            fail = {
                it.let {
                    // A failure is classified only by the stored access token: an empty token
                    // reports NEED_AGREEMENT and any other reports EXCEPTION, so the failure's own
                    // details are not passed on.
                    val errorUnit = if (PrefRepository.Account(serviceData.appID).accessToken.isEmpty()) {
                        PointHomeErrorUnit.NEED_AGREEMENT
                    } else {
                        PointHomeErrorUnit.EXCEPTION
                    }
                    callback.fail(reason = PointHomeError.of(errorUnit = errorUnit))
                }
            }
        )
    }

    /**
     * Each resource kind carries a lowercase string value alongside its constant.
     */
    enum class Resource(
        val value: String
    ) {
        PROFILE("profile"),
        CASH("cash"),
        BUTTON("button"),
        TICKET("ticket"),
        BOX("box")
    }
}
