/*
 * Turns the JSON strings that the hub page posts into typed WebAction values. parse reads the
 * envelope, picks the action by its name, and pulls only the fields that action needs from the
 * payload. JSON arrays become Kotlin lists through toStringList or the inline loop for haptic
 * items.
 */
package com.zenvitec.buzzad.benefit.feed.web

import com.zenvitec.buzzad.benefit.feed.model.WebAction
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads a message that the hub's web page posts (`{"requestId", "name", "payload"}`) into a
 * [WebAction]; an unknown name gives [WebAction.Unknown], a malformed message throws.
 */
object ActionPayloadParser {
    fun parse(message: String): WebAction {
        val json = JSONObject(message)
        // isNull is true both for a missing key and for JSON null, and both give Kotlin null. A
        // numeric id such as 7 becomes the string "7".
        val requestId = if (json.isNull("requestId")) null else json.optString("requestId")
        // A missing or non-object payload becomes an empty object, so actions without fields still
        // parse. An action that needs a field then throws JSONException from its get call.
        val payload = json.optJSONObject("payload") ?: JSONObject()
        // getString throws when name is absent, so a message without a name throws instead of
        // giving Unknown.
        return when (json.getString("name")) {
            "openNewTab" -> WebAction.OpenNewTab(requestId, payload.getString("url"))
            "closeTab" -> WebAction.CloseTab(requestId)
            "openExternalBrowser" -> WebAction.OpenExternalBrowser(requestId, payload.getString("url"))
            "share" -> WebAction.Share(requestId, payload.getString("url"))
            "openPop" -> WebAction.OpenPop(requestId)
            "loadZenrovelInterstitialAd" ->
                WebAction.LoadZenrovelInterstitialAd(
                    requestId,
                    payload.getJSONArray("orderedPlacementIdList").toStringList(),
                    payload.opt("biMediationPipelineContext"),
                )
            "openZenrovelInterstitialAd" ->
                WebAction.OpenZenrovelInterstitialAd(
                    requestId,
                    payload.getJSONArray("orderedPlacementIdList").toStringList(),
                    payload.opt("biMediationPipelineContext"),
                )
            "requestAdIdPermission" -> WebAction.RequestAdIdPermission(requestId)
            "toggleBuzzBanner" -> WebAction.ToggleBuzzBanner(requestId, payload.getBoolean("showBuzzBanner"))
            "openAdIdPermissionSetting" -> WebAction.OpenAdIdPermissionSetting(requestId)
            "performHapticPattern" -> {
                // Each element must be an object with duration and amplitude. For example,
                // [{"duration":100,"amplitude":0}] gives a single HapticItem(100, 0).
                val items = payload.getJSONArray("pattern")
                WebAction.PerformHapticPattern(
                    requestId,
                    (0 until items.length()).map { i ->
                        val item = items.getJSONObject(i)
                        WebAction.PerformHapticPattern.HapticItem(item.getLong("duration"), item.getInt("amplitude"))
                    },
                )
            }
            else -> WebAction.Unknown(requestId)
        }
    }

    /**
     * Keeps the array's order; an empty array gives an empty list.
     */
    private fun JSONArray.toStringList(): List<String> = (0 until length()).map { getString(it) }
}
