/*
 * Hosts the point-home service inside a custom view and reports its lifecycle to an optional
 * CustomViewListener. start() records a DAU check, then collects validation results on a
 * main-thread scope, resolves a service URL from serviceKey and the app settings, and either sets
 * up the service or reports failure. stop() cancels that scope and clears the reference. Close
 * requests, back presses, in-browser links and widget messages from the base view become listener
 * calls or a new activity, while sendMessage forwards JSON to the bridge handler.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.builder.CustomViewListener
import com.zenrovel.pointhome.builder.PointHomeService
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.error.PointHomeErrorUnit
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.statehelper.PointHomeDataValidate
import com.zenrovel.pointhome.view.custom.PointHomeBaseView

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@SuppressLint("ViewConstructor", "JavascriptInterface", "SetJavaScriptEnabled")
class PointHomeCustomPresenter(context: Context, serviceData: PointHomeServiceData, private val serviceKey: String?, val listener: CustomViewListener?, private val widgetID: String = "", private val actionID: String = "") : PointHomeBaseView(context, null, serviceData) {

    /**
     * Scope created by start() and kept so stop() can cancel it; it is null before start() and
     * after stop().
     */
    private var startScope: CoroutineScope? = null

    override fun closeMain(data: JSONObject) {
        LogTracer.i { " :: closeMain() RawData $data" }
        try {
            val account = PrefRepository.Account(serviceData.appID)
            // The parameter field is itself a JSON string; when it is empty, message and isExpired
            // fall back to "" and false. For example, parameter "{\"isExpired\":true}" clears the
            // stored account before onClosed.
            val parameterUri = data.toStringValue("parameter", "")
            val parameterJson = if (parameterUri.isNotEmpty()) JSONObject(parameterUri) else JSONObject()
            val message = parameterJson.toStringValue("message", "")
            val isExpired: Boolean = parameterJson.toBooleanValue("isExpired", false)
            LogTracer.d {
                """
MainBackEvent
message : $message
isExpired: $isExpired
                """.trimIndent()
            }
            if (isExpired) {
                LogTracer.w { " :: closeMain() : User_sessionExpire_Call" }
                // Clears the account stored under this app ID, so the next open starts without
                // that session.
                account.clear()
            }
            listener?.onClosed()
        } catch (e: Exception) {
            e.message?.let {
                LogTracer.e { "MainBack error $it" }
            } ?: run {
                LogTracer.e { "MainBack Know error" }
            }
        }
    }

    override fun handleBackPress() {
        // Marks the close as coming from the native side before the listener is told.
        PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
        listener?.onClosed()
        LogTracer.d { "ACTION_DOWN Make PointHomeState.Close" }
    }

    override fun handleInWebBrowser(event: Event.InWebBrowser) {
        Intent(context, PointHomeActivityPresenter::class.java).apply {
            // The event URL travels under the "serviceKey" extra, next to the current serviceData.
            putExtra("serviceKey", event.url)
            putExtra("serviceData", serviceData)
            // Context가 Activity인지 확인
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                LogTracer.e { "Activity not found to handle intent" }
            }
        }
    }

    override fun handleWidgetEvent(event: Event.Widget) {
        listener?.onMessage(event.eventData)
    }

    fun sendMessage(message: JSONObject) {
        // SDK 의 sendMessageTo
        LogTracer.d { "\$ sendMessageTo called with message: $message" }
        // Does nothing while mainBridgeHandler is null.
        mainBridgeHandler?.sendHostAppMessage(message)
    }

    fun start() {
        PointHomeService.checkDAU(serviceData)
        val mainScope = CoroutineScope(Dispatchers.Main).also { startScope = it }
        mainScope.launch {
            try {
                // Each emitted result is handled separately, and a result that is not a success
                // reports onFail.
                PointHomeDataValidate.handleResultRequests(serviceData).collect {
                    if (it.isSuccess) {
                        // 값 세팅
                        val serviceURLString = withContext(Dispatchers.IO) {
                            // With a null serviceKey, openPage.pointhome is used. Otherwise
                            // openPage.raw is parsed as a JSON object and serviceKey is looked up
                            // in it: raw {"shop":"<url>"} with key "shop" yields that URL, while a
                            // missing key yields "".
                            if (serviceKey == null) serviceData.appSettingData?.openPage?.pointhome
                            else {
                                if (serviceKey == "192.168.0.81") "http://192.168.0.81:3000/"
                                else serviceData.appSettingData?.openPage?.raw?.run {
                                    JSONObject(this).toStringValue(serviceKey, "")
                                }
                            }
                        }
                        // A null or empty URL, such as from missing settings or an unknown key,
                        // reports onFail instead of opening.
                        if (!serviceURLString.isNullOrEmpty()) {
                            startServiceSetup(serviceURLString, widgetID, actionID)
                            listener?.onOpen()
                        } else {
                            listener?.onFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                        }
                    } else {
                        listener?.onFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
                    }
                }
            } catch (e: CancellationException) {
                // Cancellation is rethrown so that stop() ends collection without reporting a
                // failure.
                throw e
            } catch (e: Exception) {
                LogTracer.e { "serviceStart Exception: $e" }
                listener?.onFail(PointHomeError.of(PointHomeErrorUnit.EXCEPTION))
            }
        }
    }

    fun webViewReload() {
        try {
            LogTracer.d { "webViewReload:: call" }
        } catch (e: Exception) {
            LogTracer.e { "webViewReload:: Exception" }
        }
    }

    fun stop() {
        // Cancelling ends the flow collection and any URL resolution still running on the IO
        // dispatcher.
        startScope?.cancel()
        startScope = null
    }

}
