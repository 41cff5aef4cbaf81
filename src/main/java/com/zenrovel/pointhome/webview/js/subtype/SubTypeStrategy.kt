/*
 * Contract each handler implements: act on one parsed web-page message.
 */
package com.zenrovel.pointhome.webview.js.subtype

import org.json.JSONException
import org.json.JSONObject

internal interface SubTypeStrategy {

	@Throws(JSONException::class)
	suspend fun execute(jsonObject: JSONObject)
}
