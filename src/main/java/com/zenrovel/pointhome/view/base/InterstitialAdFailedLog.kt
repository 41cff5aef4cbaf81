package com.zenrovel.pointhome.view.base

import kotlin.jvm.functions.Function0
import org.json.JSONObject

/**
 * Represents a log entry for the failure of an interstitial ad.
 *
 * @property json The JSONObject passed to the onAdFailed callback.
 */
internal class InterstitialAdFailedLog(private val json: JSONObject) : Function0<String> {
    /**
     * Returns a string representation of the log entry for the failed interstitial ad.
     *
     * @return A string representation of the log entry for the failed interstitial ad.
     */
    override fun invoke(): String = "[BasePointHomePresenter] InterstitialADController onAdFailed: $json"
}
