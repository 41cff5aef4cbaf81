/*
 * Wraps a flag's boolean, string or integer value so each case renders itself as query-string
 * text.
 */
package com.zenvitec.featureflag.internal

sealed class FlagValue {
    data class BooleanValue(val value: Boolean) : FlagValue() {
        override fun toQueryString(): String = value.toString()
    }

    data class StringValue(val value: String) : FlagValue() {
        /**
         * Returned unchanged, with no escaping or quoting.
         */
        override fun toQueryString(): String = value
    }

    data class IntegerValue(val value: Int) : FlagValue() {
        override fun toQueryString(): String = value.toString()
    }

    abstract fun toQueryString(): String
}
