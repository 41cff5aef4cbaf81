/*
 * Contract for sending a request to an event URL, with no result returned.
 */
package com.zenvitec.buzzad.benefit.core.ad.data.source

interface EventUrlDataSource {
    fun request(url: String)
}
