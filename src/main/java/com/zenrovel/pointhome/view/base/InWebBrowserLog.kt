/*
 * Holds an in-browser event and returns a log line with its URL when invoked.
 */
package com.zenrovel.pointhome.view.base

import com.zenrovel.pointhome.core.eventbus.Event

internal class InWebBrowserLog(private val browser: Event.InWebBrowser) : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] handleInWebBrowser called with url: ${browser.url}"
    }
}
