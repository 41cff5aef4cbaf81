/*
 * Holds a URL and returns a load-finish log line containing it when invoked.
 */
package com.zenrovel.pointhome.view.base

internal class LoadFinishLog(private val url: String) : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] loadFinish: $url"
    }
}
