/*
 * Keeps no cache: each query and each update parses the stored JSON array again, and each update
 * writes the whole set back.
 */
package com.zenvitec.booster.internal.feature.campaign.infrastructure.datasource

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject

/** The campaigns whose page the user already entered, kept as a JSON list in the preferences. */
class LocalCampaignDataSource @Inject constructor(
    private val gson: Gson,
    private val sharedPreferences: SharedPreferences,
) {
    private fun enteredCampaignIds(): Set<String> {
        // When nothing has been stored yet, no campaign counts as entered.
        val json = sharedPreferences.getString(KEY_ENTERED_CAMPAIGNS, null) ?: return emptySet()
        return gson.fromJson<Set<String>>(json, object : TypeToken<Set<String>>() {}.type).orEmpty()
    }

    fun wasEnteredPage(campaignId: String): Boolean = campaignId in enteredCampaignIds()

    fun setEnteredPage(campaignId: String, wasEnteredPage: Boolean) {
        // Example: with ["a"] stored, setEnteredPage("b", true) stores ["a","b"], and then
        // setEnteredPage("a", false) stores ["b"]. Adding an id that is already present leaves the
        // set unchanged.
        val ids = if (wasEnteredPage) enteredCampaignIds() + campaignId else enteredCampaignIds() - campaignId
        // apply commits to memory at once and writes to disk asynchronously.
        sharedPreferences.edit().putString(KEY_ENTERED_CAMPAIGNS, gson.toJson(ids)).apply()
    }

    companion object {
        private const val KEY_ENTERED_CAMPAIGNS = "entered_campaigns"
    }
}
