/*
 * Returns a fixed log message for a finished destroyService as a function; the companion keeps one
 * instance.
 */
package com.zenrovel.pointhome.view.base

internal class DestroyServiceDoneLog : Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] -> destroyService() 완료"
    }

    companion object {
        val instance = DestroyServiceDoneLog()
    }
}
