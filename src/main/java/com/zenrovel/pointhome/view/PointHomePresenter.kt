/*
 * Closes the hosted service through closedCallback, either when the page makes the closeMain
 * bridge call or when the back key finds no WebView history. closeMain reads "message" and
 * "isExpired" from the "parameter" string, clears the stored account when the session has expired,
 * and then either shows a one-button alert or closes at once. The shared dialog field stops alerts
 * from stacking. Before each close, PointHomeSDK.caller is set to WEB or NATIVE depending on what
 * started it.
 */
package com.zenrovel.pointhome.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.util.AttributeSet
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.zenrovel.pointhome.PointHomeSDK
import com.zenrovel.pointhome.R
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toBooleanValue
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.databinding.PhMainPresenterBinding
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.view.base.BasePointHomePresenter

import org.json.JSONObject

@SuppressLint("ViewConstructor", "JavascriptInterface", "SetJavaScriptEnabled")
internal class PointHomePresenter(
    context: Context,
    attrs: AttributeSet? = null,
    override val serviceData: PointHomeServiceData,
    private val closedCallback: () -> Unit,
    private val inWebBrowsingMode: (Boolean) -> Unit,
) : BasePointHomePresenter(context, attrs, serviceData) {

    companion object {
        private const val TAG = "[PointHomePresenter]"
    }

    /** closeMain JS 브릿지 호출 시 사용자 알림 표시 및 서비스 닫기를 처리한다 */
    override fun closeMain(data: JSONObject) {
        LogTracer.i { "$TAG :: closeMain() RawData $data" }

        try {
            // The arguments arrive as a JSON string under "parameter", not as a nested object; an
            // empty or absent value gives an empty object, so the fields fall back to "" and
            // false.
            val parameterJsonString = data.toStringValue("parameter", "")
            val json = if (parameterJsonString.isNotEmpty()) JSONObject(parameterJsonString) else JSONObject()

            val sMessage = json.toStringValue("message", "")
            val isExpired = json.toBooleanValue("isExpired", false)

            LogTracer.d {
                """
                $TAG MainBackEvent
                message : $sMessage
                isExpired: $isExpired
                """.trimIndent()
            }
            // Account preferences for this appID are cleared before any dialog, so the session
            // data is gone even if the user never taps the button.
            if (isExpired) {
                PrefRepository.Account(serviceData.appID).let {
                    LogTracer.w { "$TAG :: closeMain() : User_sessionExpire_Call" }
                    it.clear()
                }
            }

            if (sMessage.isNotEmpty()) {
                // Returns without closing while an alert is visible, so a repeated closeMain
                // neither stacks a second alert nor closes early.
                if (dialog != null && dialog!!.isShowing) {
                    LogTracer.d { "$TAG Dialog already showing, returning" }
                    return
                }

                // 확인 버튼만 있는 Alert Dialog 표시
                val builder = AlertDialog.Builder(context, R.style.MyDialogTheme)
                builder.setTitle("알림")
                builder.setMessage(sMessage)
                // Because the dialog can't be cancelled, the positive button is the only way to
                // close the service from here.
                builder.setCancelable(false)

                builder.setPositiveButton("확인") { dialog: DialogInterface, _ ->
                    LogTracer.d { "$TAG Dialog positive button clicked - closing" }
                    dialog.dismiss()
                    PointHomeSDK.caller = PointHomeSDK.CallResource.WEB
                    closedCallback.invoke()
                    LogTracer.d { "$TAG WebViewState Done" }
                    // 상태 화면을 빈 페이지로 돌리고 숨긴다
                    webViewStateUI?.requestStateUrl("about:blank")
                    (binding as PhMainPresenterBinding).stateContainer.visibility = View.GONE
                }

                dialog = builder.create()
                // Resetting the field on dismiss re-arms the guard above; dismiss() in the button
                // handler also fires this listener.
                dialog?.setOnDismissListener {
                    LogTracer.d { "$TAG Dialog dismissed" }
                    dialog = null
                }
                dialog?.show()
                LogTracer.d { "$TAG Dialog shown" }
            } else {
                LogTracer.d { "$TAG No message, closing directly" }
                PointHomeSDK.caller = PointHomeSDK.CallResource.WEB
                closedCallback.invoke()
            }
        } catch (e: Exception) {
            // A malformed parameter string throws here, and the error is only logged, so the
            // service stays open.
            e.message?.let {
                LogTracer.e { "$TAG MainBack error $it" }
            } ?: run {
                LogTracer.e { "$TAG MainBack Unknown error" }
            }
        }
    }

    /** 백 키 입력 시 웹뷰 히스토리를 우선 처리하고 필요한 경우 서비스를 닫는다 */
    override fun handleBackPress() {
        LogTracer.d { "$TAG handleBackPress called" }
        // When there is no earlier page, the presenter closes with the caller marked NATIVE and
        // drops WebView focus after the callback.
        if (webView?.canGoBack() == true) {
            LogTracer.d { "$TAG WebView canGoBack - goBack()" }
            webView?.goBack()
        } else {
            LogTracer.d { "$TAG WebView cannot go back - closing presenter" }
            PointHomeSDK.caller = PointHomeSDK.CallResource.NATIVE
            closedCallback.invoke()
            clearWebViewFocus()
            LogTracer.d { "$TAG ACTION_DOWN Make PointHomeState.Close" }
        }
    }

    /** 내부 브라우저 모드 변경 이벤트를 상위 레이어에 전달한다 */
    override fun handleInWebBrowser(event: Event.InWebBrowser) {
        LogTracer.d { "$TAG handleInWebBrowser called with isFullScreen=${event.isFullScreen}" }
        // The base class handles the event first; the host is then told the full-screen flag.
        super.handleInWebBrowser(event)
        inWebBrowsingMode.invoke(event.isFullScreen)
    }

    /** 호스트 앱에서 페이지로 메시지를 보낸다 */
    fun sendMessageToIFrame(message: JSONObject) {
        LogTracer.d { "$TAG sendMessageToIFrame called with message: $message" }
        // When mainBridgeHandler is null, the message is dropped.
        mainBridgeHandler?.sendHostAppMessage(message)
    }
}
