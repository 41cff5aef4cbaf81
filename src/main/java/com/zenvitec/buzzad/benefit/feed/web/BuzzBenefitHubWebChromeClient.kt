package com.zenvitec.buzzad.benefit.feed.web

import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient
import com.zenvitec.buzzlib.logger.BuzzLog

/**
 * Chrome client of the hub's web views: passes the page's console messages to the log.
 */
class BuzzBenefitHubWebChromeClient : WebChromeClient() {
    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        BuzzLog.d(TAG, "console: ${consoleMessage.message()} (${consoleMessage.sourceId()}:${consoleMessage.lineNumber()})")
        return true
    }

    companion object {
        private const val TAG = "BuzzBenefitHubWebChromeClient"
    }
}
