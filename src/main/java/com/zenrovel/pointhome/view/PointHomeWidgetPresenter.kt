/*
 * Routes the presenter's exits and widget events to callbacks from its owner. When the page
 * closes, the message's parameter JSON is read, the stored account for the app id is cleared if it
 * reports expiry, the caller is set to WEB, and then onClosed runs. A back press first walks the
 * WebView history; only when none is left does it set the caller to NATIVE and close.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.content.Context
import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BasePointHomePresenter
import org.json.JSONObject

/**
 * The presenter that a PointHomeWidget embeds in the host's own view: widget events and the page's
 * close go to the widget's listener.
 */
@SuppressLint("ViewConstructor")
internal class PointHomeWidgetPresenter(
    context: Context,
    override val serviceData: PointHomeServiceData,
    private val onWidgetEvent: (String) -> Unit,
    private val onClosed: () -> Unit,
) : BasePointHomePresenter(context, null, serviceData) {

    companion object {
        private const val TAG = "[PointHomeWidgetPresenter]"
    }

    override fun closeMain(data: JSONObject) {
        LogTracer.i { "$TAG closeMain() RawData $data" }
        val parameter = data.optString("parameter", "")
        // parameter arrives as a JSON string. An empty or unparsable one becomes an empty object,
        // so isExpired reads false; a parameter of {"isExpired":true} clears the account before
        // closing.
        val json = runCatching { if (parameter.isNotEmpty()) JSONObject(parameter) else JSONObject() }.getOrDefault(JSONObject())
        if (json.optBoolean("isExpired", false)) PrefRepository.Account(serviceData.appID).clear()
        PointHomeSDK.caller = PointHomeSDK.CallResource.WEB
        onClosed()
    }

    override fun handleBackPress() {
        if (webView?.canGoBack() == true) {
            webView?.goBack()
        } else {
            PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
            onClosed()
        }
    }

    override fun handleWidgetEvent(event: Event.Widget) {
        onWidgetEvent(event.eventData)
    }

    /**
     * This call has no effect until startServiceSetup has created the bridge, and again after
     * onDestroyed clears it.
     */
    fun sendMessageToIFrame(message: JSONObject) {
        mainBridgeHandler?.sendHostAppMessage(message)
    }
}
