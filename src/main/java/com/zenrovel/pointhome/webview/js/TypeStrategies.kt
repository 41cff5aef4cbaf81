/*
 * Routes messages from the web page to handler objects using two keys: the message type picks one
 * of seven subject maps, and the message's "subject" field picks the handler within that map. All
 * handlers are built once when the class is constructed, and every call to findType reuses the
 * same instances. Handlers that must answer the page get a relay that forwards their JSON to the
 * bridge's callback method. The others get only the client event bus, or nothing. Unknown types,
 * unknown subjects and any exception are logged rather than thrown to the caller.
 */
package com.zenrovel.pointhome.webview.js

import android.util.Log
import androidx.annotation.Keep
import com.zenrovel.pointhome.core.eventbus.Event
import com.zenrovel.pointhome.core.eventbus.IEventBusBehavior
import com.zenrovel.pointhome.core.utils.LogTracer
import com.zenrovel.pointhome.core.utils.toStringValue
import com.zenrovel.pointhome.repository.settings.PointHomeServiceData
import com.zenrovel.pointhome.webview.js.subtype.SubTypeStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.SignInStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.SignUpStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.TokenStrategy
import com.zenrovel.pointhome.webview.js.subtype.auth.WithDrawStrategy
import com.zenrovel.pointhome.webview.js.subtype.close.AdvertiseCloseStrategy
import com.zenrovel.pointhome.webview.js.subtype.close.MainStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.IframeEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.SystemEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.event.WidgetEventStrategy
import com.zenrovel.pointhome.webview.js.subtype.hide.HideAdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.move.MoveAdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.AdvertiseStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.BrowserStrategy
import com.zenrovel.pointhome.webview.js.subtype.open.SettingStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AcceptUserStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AdStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.AdidStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.CashStately
import com.zenrovel.pointhome.webview.js.subtype.request.DeviceIdStrategy
import com.zenrovel.pointhome.webview.js.subtype.request.StorageStrategy
import org.json.JSONObject

@Keep
internal class TypeStrategies(
	private val jsBridge: JsBridgeInterface,
	serviceData: PointHomeServiceData,
	clientEventBus: IEventBusBehavior<Event>
) {

	/**
	 * Keys are subject strings matched exactly, including case, so "deviceID" and "acceptUser"
	 * must arrive in that casing. The same key, such as "advertise", maps to a different handler
	 * in each map.
	 */
	private val openStrategies: Map<String, SubTypeStrategy>
	private val hideStrategies: Map<String, SubTypeStrategy>
	private val moveStrategies: Map<String, SubTypeStrategy>
	private val authStrategies: Map<String, SubTypeStrategy>
	private val closeStrategies: Map<String, SubTypeStrategy>
	private val eventStrategies: Map<String, SubTypeStrategy>
	private val requestStrategies: Map<String, SubTypeStrategy>

	/**
	 * Runs before any call to findType, so all seven read-only maps are filled once and do not
	 * change afterwards.
	 */
	init {
		// Relays strategy results back to the web page through the bridge
		val callbackRelay: (JSONObject) -> Unit = { data ->
			this.jsBridge.sendCallbackMessage(data)
		}

		openStrategies = mapOf(
			"advertise" to AdvertiseStrategy(clientEventBus),
			"browser" to BrowserStrategy(callbackRelay, clientEventBus),
			"setting" to SettingStrategy()
		)
		hideStrategies = mapOf(
			"advertise" to HideAdvertiseStrategy(clientEventBus)
		)
		moveStrategies = mapOf(
			"advertise" to MoveAdvertiseStrategy(clientEventBus)
		)
		// Only "token" gets both the callback relay and the event bus. The other auth handlers get
		// the relay and service data but no event bus.
		authStrategies = mapOf(
			"token" to TokenStrategy(callbackRelay, serviceData, clientEventBus),
			"signin" to SignInStrategy(callbackRelay, serviceData),
			"signup" to SignUpStrategy(callbackRelay, serviceData),
			"withdraw" to WithDrawStrategy(callbackRelay, serviceData)
		)
		closeStrategies = mapOf(
			"main" to MainStrategy(clientEventBus),
			"advertise" to AdvertiseCloseStrategy(clientEventBus)
		)
		eventStrategies = mapOf(
			"system" to SystemEventStrategy(),
			"custom" to IframeEventStrategy(),
			"widget" to WidgetEventStrategy(clientEventBus)
		)
		requestStrategies = mapOf(
			"adid" to AdidStrategy(callbackRelay),
			"deviceID" to DeviceIdStrategy(callbackRelay),
			"advertise" to AdStrategy(clientEventBus),
			"exchange" to CashStately(callbackRelay),
			"storage" to StorageStrategy(callbackRelay),
			"acceptUser" to AcceptUserStrategy(callbackRelay, serviceData)
		)
	}

	/**
	 * Looks up the handler for the type and subject and suspends until its execute finishes. For
	 * example, type "request" with subject "adid" runs AdidStrategy.execute on the whole message.
	 */
	suspend fun findType(type: String, jsonObject: JSONObject) {
		try {
			val subject = jsonObject.toStringValue("subject")

			// The elvis branch runs only when the subject has no entry, because execute returns
			// Unit and so is never null.
			when (type) {
				"auth" -> authStrategies[subject]?.execute(jsonObject)
					?: Log.e("error", "Unknown Subject: $subject")
				"hide" -> hideStrategies[subject]?.execute(jsonObject)
					?: Log.e("error", "Unknown Subject: $subject")
				"move" -> moveStrategies[subject]?.execute(jsonObject)
					?: Log.e("error", "Unknown Subject: $subject")
				"open" -> openStrategies[subject]?.execute(jsonObject)
					?: Log.e("error", "Unknown Subject: $subject")
				"close" -> closeStrategies[subject]?.execute(jsonObject)
					?: Log.e("error", "Unknown Subject: $subject")
				"event" -> eventStrategies[subject]?.execute(jsonObject)
					?: Log.e("error", "Unknown Subject: $subject")
				"request" -> requestStrategies[subject]?.execute(jsonObject)
					?: Log.e("error", "Unknown Subject: $subject")
				else -> LogTracer.e { "Unknown Message Type: $type" }
			}

		} catch (e: Exception) {
			// Catches the JSONException that handlers declare and any failure while reading the
			// subject, so a malformed message is logged and the call returns normally.
			LogTracer.e { "findType Exception :: $e" }
		}
	}
}
