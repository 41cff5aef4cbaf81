/*
 * Builds a destroyService failure log line from the caught exception's message.
 */
package com.zenrovel.pointhome.view.base

internal class DestroyServiceExceptionLog(private val e: Exception) : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> destroyService 예외: ${e.message}"
    }
}
