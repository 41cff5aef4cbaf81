/*
 * Base for successful responses: setProperty stores the status code and body, then hands the body
 * to the subclass's makeBody to parse.
 */
package com.zenrovel.pointhome.core.network

import org.json.JSONException

abstract class EnvelopeSuccess {
    internal var responseCode: Int = 0
    internal lateinit var responseValue: String

    val rawValue: String
        get() {
            return """
                |responseCode:$responseCode
                |responseValue:$responseValue 
                """.trimMargin()
        }

    @Throws(JSONException::class)
    protected abstract fun makeBody(responseValue: String)

    @Throws(JSONException::class)
    fun setProperty(responseCode: Int, responseValue: String) {
        this.responseCode = responseCode
        this.responseValue = responseValue
        this.makeBody(responseValue)
    }
}
