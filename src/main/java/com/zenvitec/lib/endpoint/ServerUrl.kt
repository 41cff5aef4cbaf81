/*
 * A server base URL; toString returns the raw URL, so it can be joined straight into strings.
 */
package com.zenvitec.lib.endpoint

data class ServerUrl(val url: String) {
    fun contains(text: String): Boolean = url.contains(text)

    override fun toString(): String = url
}
