/*
 * A no-argument function object that returns a fixed HTTP-error log message.
 */
package com.zenrovel.pointhome.view.base

internal object HttpErrorOnNewerApiLog : () -> String {
    override fun invoke(): String {
        return "[BasePointHomePresenter] httpError Detect But VERSION_CODES.N or higher"
    }
}
