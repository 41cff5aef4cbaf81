/*
 * Builds a log line that holds the received HTTP error code as a number.
 */
package com.zenrovel.pointhome.view.base

internal class HttpErrorReceivedLog(
    private val errorCode: Int,
): Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] httpError received: $errorCode"
    }
}
