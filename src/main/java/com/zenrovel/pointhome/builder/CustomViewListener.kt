/*
 * Callbacks a custom view raises when it opens or closes, when it fails with a reason, and for
 * string messages.
 */
package com.zenrovel.pointhome.builder

import androidx.annotation.Keep

import com.zenrovel.pointhome.core.utils.error.PointHomeError

@Keep
interface CustomViewListener {
    fun onClosed()

    fun onOpen()

    fun onFail(reason: PointHomeError)

    fun onMessage(event: String)
}
