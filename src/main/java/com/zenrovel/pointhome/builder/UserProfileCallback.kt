/*
 * Delivers either a JSONObject result or a PointHomeError reason for a profile request.
 */
package com.zenrovel.pointhome.builder

import androidx.annotation.Keep

import com.zenrovel.pointhome.core.utils.error.PointHomeError

import org.json.JSONObject

@Keep
interface UserProfileCallback {
    fun success(result: JSONObject)
    fun fail(reason: PointHomeError)
}
