/*
 * Builds a log line that lists the base host, widget ID and action ID passed to service setup,
 * each inserted as given.
 */
package com.zenrovel.pointhome.view.base

internal class StartServiceSetupLog(
    private val baseHost: String,
    private val widgetID: String,
    private val actionID: String,
): Function0<String> {
    override fun invoke(): String {
        return "[BasePointHomePresenter] startServiceSetup called with baseHost=$baseHost, widgetID=$widgetID, actionID=$actionID"
    }
}
