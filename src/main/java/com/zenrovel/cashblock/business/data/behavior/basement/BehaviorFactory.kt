package com.zenrovel.cashblock.business.data.behavior.basement

import org.json.JSONException

/**
 * Base of every response class: the executor creates one through its no-argument constructor and
 * hands it the 2xx body; mapper turns that text into the class's result.
 */
abstract class BehaviorFactory {
    var responseCode: Int = 0
        internal set

    var responseValue: String = ""
        internal set

    @Throws(JSONException::class)
    abstract fun mapper(responseValue: String)

    @Throws(JSONException::class)
    fun setProperty(responseCode: Int, responseValue: String) {
        this.responseCode = responseCode
        this.responseValue = responseValue
        mapper(responseValue)
    }
}
