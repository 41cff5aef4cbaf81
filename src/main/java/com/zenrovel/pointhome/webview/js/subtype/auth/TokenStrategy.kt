/*
 * Answers web-bridge token messages by subType: "request" sends a generated token back through the
 * callback, "expire" posts Event.Expire on the event bus, and any other subType is only logged.
 * The token is a SHA-256 hash of the stored user key plus the current ten-second bucket, followed
 * by the stored access token, both read for the service's appID.
 */
package com.zenrovel.pointhome.webview.js.subtype.auth

import android.util.Base64
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.EnabledCallback
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.error.PointHomeError
import com.zenrovel.pointhome.core.utils.putResultAndCallback
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.PrefRepository
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import java.security.MessageDigest

internal class TokenStrategy(
    private val callback: EnabledCallback,
    private val serviceData: PointHomeServiceData,
    private val realBus: IEventBusBehavior<Event>,
) : SubTypeStrategy {

    private val TAG = "[TokenStrategy]"
    /**
     * One scope held for the life of this instance; every execute call launches into it.
     */
    private val scope = CoroutineScope(Dispatchers.Default)

    /**
     * Returns as soon as the coroutine is launched, so callers are not suspended until the request
     * or expire handling finishes.
     */
    override suspend fun execute(jsonObject: JSONObject) {
        scope.launch {
            val subType = jsonObject.toStringValue("subType")
            LogTracer.d { "$TAG execute() called with subType: $subType" }

            when (subType) {
                "request" -> handleTokenRequest(jsonObject)
                "expire" -> handleTokenExpire()
                else -> LogTracer.e { "$TAG Unknown SubType: $subType" }
            }
        }
    }

    /**
     * Only PointHomeError is caught here; any other exception thrown by invokeEvent escapes into
     * the launched coroutine.
     */
    suspend fun handleTokenExpire() {
        try {
            LogTracer.d { "$TAG handleTokenExpire() called" }
            realBus.invokeEvent(Event.Expire)
        } catch (e: PointHomeError) {
            LogTracer.e { "$TAG handleTokenExpire() PointHomeError: ${e.message}" }
        }
    }


    fun handleTokenRequest(jsonObject: JSONObject) {
        val callbackId = jsonObject.toStringValue("callback")
        LogTracer.d { "$TAG handleTokenRequest() callback: $callbackId" }

        // The token is placed inside a JSON text wrapped in single quotes, and that text is passed
        // as the result paired with the caller's callback id.
        callback.invoke(
            JSONObject().putResultAndCallback(
                "'{\"token\": \"${hashString()}\"}'", callbackId
            )
        )
    }

    private fun hashString(): String {
        //  유저키
        val pref = PrefRepository.Account(serviceData.appID)
        val userKey = pref.userKey
        val loginToken = pref.accessToken

        LogTracer.d { "$TAG hashString() UserKey: $userKey" }
        LogTracer.d { "$TAG hashString() LoginToken: ***" }

        // 유저키와 현재 시간(10초 단위)을 SHA-256으로 해시
        val input = userKey + (System.currentTimeMillis() / 10000)
        // Tokens made within the same ten-second window match for one user key: 25,000 ms and
        // 29,999 ms both divide to 2.
        val bytes = MessageDigest.getInstance("SHA-256").digest(input.toByteArray())

        val base64EncodedString = Base64.encodeToString(bytes, Base64.NO_WRAP)
        // A 32-byte SHA-256 digest encodes to 44 Base64 characters ending in one '=' pad, so
        // dropping one character leaves 43.
        val truncatedString = base64EncodedString.dropLast(1)

        // The access token is appended after the hash with no separator.
        val token = truncatedString + loginToken
        LogTracer.d { "$TAG hashString() Generated token: ***" }

        return token
    }
}
