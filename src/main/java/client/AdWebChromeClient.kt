package client

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.lanvatec.doyouad.view.AdView
import model.AdResultCode

/**
 * Chrome client of the banner's web view: a script error of the ad page is a failed ad.
 */
class AdWebChromeClient(private val resultListener: AdView.ResultListener?) : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        if (consoleMessage.messageLevel() == ConsoleMessage.MessageLevel.ERROR) {
            resultListener?.result(AdResultCode.FAIL, consoleMessage.message())
        }
        return super.onConsoleMessage(consoleMessage)
    }
}
