/*
 * Wraps a web-view presenter so it follows the host's lifecycle, loads a page picked per key from
 * validated service data, and reports results to listeners. The constructor needs a Context that
 * is a LifecycleOwner; it builds the presenter and registers a lifecycle observer that forwards
 * resume, pause and destroy to it. serviceStart resolves settings asynchronously, then starts the
 * presenter and reports open or failure. serviceStop tears everything down and nulls every
 * reference, so any call after it does nothing.
 */
package com.zenrovel.pointhome.builder

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.zenrovel.pointhome.LifecycleObserver
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.PointHomeWidgetPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

@SuppressLint("ViewConstructor")
class PointHomeWidget(
    context: Context,
    internal val serviceData: PointHomeServiceData,
) {

    /**
     * Receives dashboardOpen, openFail and dashboardClose; it is cleared by serviceStop.
     */
    var dashboardStateListener: DashboardStateListener? = null
    /**
     * Read each time a presenter callback fires, so a listener set after construction still
     * receives events.
     */
    private var widgetEventListener: WidgetEventListener? = null

    /**
     * This block is declared before the property initializers, so a wrong context throws before
     * the presenter or observer is created.
     */
    init {
        // The widget follows the host's lifecycle, so the context has to provide one
        if (context !is LifecycleOwner) {
            val error = "Context is not a LifecycleOwner"
            LogTracer.e { "$TAG $error" }
            throw IllegalArgumentException(error)
        }
    }

    internal var pointHomeWidgetPresenter: PointHomeWidgetPresenter? = PointHomeWidgetPresenter(context, serviceData,
        onWidgetEvent = { event ->
            widgetEventListener?.onWidgetEvent(event)
        }, onClosed = {
            widgetEventListener?.onClosed()
        })
    /**
     * This cast cannot fail, because the init block has already rejected other contexts.
     */
    private var lifecycle: Lifecycle? = (context as LifecycleOwner).lifecycle

    /**
     * Registered as soon as the widget is built, and removed only in serviceStop.
     */
    private var lifecycleObserver: LifecycleObserver? = LifecycleObserver(onResumed = {
        LogTracer.d { "$TAG Lifecycle :: Widget ${ (context as Activity).localClassName } :: onResumed" }
        pointHomeWidgetPresenter?.onResumed()
    }, onPaused = {
        LogTracer.d { "$TAG Lifecycle :: Widget ${ (context as Activity).localClassName } :: onPaused" }
        pointHomeWidgetPresenter?.onPaused()
    }, onDestroyed = {
        LogTracer.d { "$TAG Lifecycle :: Widget ${ (context as Activity).localClassName } :: onDestroyed" }
        pointHomeWidgetPresenter?.onDestroyed()
    }).also {
        lifecycle?.addObserver(it)
        LogTracer.d { "$TAG LifecycleObserver added" }
    }

    fun sendMessage(message: JSONObject) {
        LogTracer.d { "$TAG sendMessage() called with message: $message" }
        pointHomeWidgetPresenter?.sendMessageToIFrame(message)
    }

    fun serviceReload() {
        LogTracer.d { "$TAG serviceReload called" }
        pointHomeWidgetPresenter?.webViewReload()
    }

    /**
     * An empty string means "not given": an empty customData falls back to
     * PointHomeSDK.widgetCustomData, and an empty key selects the default page.
     */
    fun serviceStart(key: String = "", widgetID: String = "", actionID: String = "", customData: String = "") {
        LogTracer.d { "$TAG serviceStart called with key=$key, widgetID=$widgetID, actionID=$actionID, customData=$customData" }
        // Each call launches on a new main-dispatcher scope, so result collection and presenter
        // calls run on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (customData.isEmpty()) {
                    serviceData.customData = PointHomeSDK.widgetCustomData
                    LogTracer.d { "$TAG Using default widgetCustomData" }
                } else {
                    serviceData.customData = customData
                    LogTracer.d { "$TAG Using passed customData" }
                }
                // For each emitted result, the URL is looked up in the raw JSON by key. If raw
                // maps "a" to a page, key "a" opens that page. Key "b", which is missing, gives ""
                // and falls back to pointhome, as does a null raw.
                PointHomeDataValidate.handleResultRequests(serviceData).collect { serviceResult ->
                    if (serviceResult.isSuccess) {
                        // Page configured for this key, falling back to the default point home page
                        val openUrl = serviceData.appSettingData?.openPage?.raw?.let { it ->
                            JSONObject(it).toStringValue(key, "").ifEmpty { serviceData.appSettingData?.openPage?.pointhome }
                        } ?: serviceData.appSettingData?.openPage?.pointhome
                        if (!openUrl.isNullOrEmpty()) {
                            pointHomeWidgetPresenter?.startServiceSetup(
                                openPageUrl = openUrl,
                                widgetID = widgetID,
                                actionID = actionID
                            )
                            dashboardStateListener?.dashboardOpen(PointHomeSDK.CallResource.NATIVE)
                        } else {
                            LogTracer.e { "$TAG AppSetting isNullOrEmpty" }
                            // A successful result with no URL reports failure only if it carries
                            // an error; otherwise the failure is just logged.
                            if (serviceResult.error != null) {
                                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                            }
                        }
                    } else {
                        dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            } catch (e: Exception) {
                LogTracer.e { "$TAG serviceStart Exception: $e" }
                dashboardStateListener?.openFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    /**
     * Order: the presenter loses focus and is destroyed, close is reported only when
     * PointHomeSDK.caller is set, and then the observer is unregistered. The finally block nulls
     * all references even if a step throws.
     */
    fun serviceStop() {
        LogTracer.d { "$TAG serviceStop called" }
        try {
            pointHomeWidgetPresenter?.clearWebViewFocus()
            pointHomeWidgetPresenter?.onDestroyed()
            PointHomeSDK.caller?.let {
                dashboardStateListener?.dashboardClose(it)
            }
            lifecycleObserver?.also {
                lifecycle?.removeObserver(it)
            }
            LogTracer.d { "$TAG lifecycleObserver removed" }
        } catch (e: Exception) {
            LogTracer.e { "$TAG serviceStop Exception: ${e.message}" }
        } finally {
            widgetEventListener = null
            pointHomeWidgetPresenter = null
            dashboardStateListener = null
            lifecycle = null
            lifecycleObserver = null
            LogTracer.d { "$TAG cleared references on serviceStop" }
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    fun setWidgetEventListener(listener: WidgetEventListener) {
        widgetEventListener = listener
        LogTracer.d { "$TAG setWidgetEventListener called" }
    }

    companion object {
        private const val TAG = "[PointHomeWidget]"
    }

}
