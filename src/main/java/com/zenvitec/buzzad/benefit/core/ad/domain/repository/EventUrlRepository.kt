/*
 * Declares a non-suspending call that requests a given event URL.
 */
package com.zenvitec.buzzad.benefit.core.ad.domain.repository

interface EventUrlRepository {
    fun request(url: String)
}
