/*
 * Turns a feed response JSON string into FeedData. mapper reads the top-level cursor and walks the
 * "items" array. Each item becomes a FeedItemsData with its impression URL list, reward values,
 * type values parsed with from(), and an optional creative block. The items are collected in a
 * field list, and that list is handed to FeedData together with the cursor.
 */
package com.zenrovel.cashblock.business.data.behavior.service.feed.response

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.feed.entity.FeedADType
import com.zenrovel.cashblock.domain.model.feed.entity.FeedCreativeData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedItemsData
import com.zenrovel.cashblock.domain.model.feed.entity.FeedRewardConditionType
import com.zenrovel.cashblock.domain.support.extension.toBooleanValue
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toJSONObjectValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until
import org.json.JSONArray
import org.json.JSONObject

internal class ResFeedList : BehaviorFactory() {
    /**
     * Holds an empty FeedData until mapper finishes, and is then replaced as a whole. It can also
     * be set from outside.
     */
    var result: FeedData = FeedData()

    /**
     * Each run of the item block appends one entry here. The same list object becomes the items of
     * result.
     */
    private val itemsDataList = mutableListOf<FeedItemsData>()

    /**
     * Copies every element of the array, in order, into a new list. A null array gives an empty
     * list.
     */
    private fun makeImpressionUrls(array: JSONArray?): List<String> {
        val list = mutableListOf<String>()
        array?.also {
            val count = it.length()
            for (index in 0 until count) {
                list.add(it.getString(index))
            }
        }
        return list
    }

    /**
     * The JSONObject constructor throws JSONException on malformed text, and getJSONArray throws
     * when "items" is missing or not an array. In both cases result keeps its old value.
     */
    override fun mapper(responseValue: String) {
        val responseValueJson = JSONObject(responseValue)
        val cursor = responseValueJson.toStringValue("cursor")
        val jsonArray = responseValueJson.getJSONArray("items")

        // The block gets one item object as it and adds exactly one FeedItemsData per run.
        jsonArray.until {
            val id = it.toStringValue("id")
            val name = it.toStringValue("name")
            // getJSONArray throws when an item has no impression_urls array, so the null branch of
            // makeImpressionUrls is not reached from here.
            val impressionUrls = makeImpressionUrls(it.getJSONArray("impression_urls"))
            val reward = it.toIntValue("reward")
            val rewardCondition = FeedRewardConditionType.from(it.toStringValue("reward_condition"))
            val checkParticipationUrl = it.toStringValue("check_participation_url")
            val adType = FeedADType.from(it.toStringValue("type"))
            // When the item has no creative object, creativeData stays null. Otherwise nine
            // display fields, including size and the deeplink flag, are copied from it.
            val creativeData: FeedCreativeData? = it.toJSONObjectValue("creative")?.let { creative ->
                FeedCreativeData(
                    title = creative.toStringValue("title"),
                    description = creative.toStringValue("description"),
                    clickURL = creative.toStringValue("click_url"),
                    callToAction = creative.toStringValue("call_to_action"),
                    width = creative.toIntValue("width"),
                    height = creative.toIntValue("height"),
                    iconURL = creative.toStringValue("icon_url"),
                    imageURL = creative.toStringValue("image_url"),
                    isDeeplink = creative.toBooleanValue("is_deeplink")
                )
            }
            val payload = it.toStringValue("payload")
            itemsDataList.add(
                FeedItemsData(
                    id = id,
                    name = name,
                    impressionUrls = impressionUrls,
                    reward = reward,
                    rewardCondition = rewardCondition,
                    checkParticipationUrl = checkParticipationUrl,
                    adType = adType,
                    creativeData = creativeData,
                    payload = payload
                )
            )
        }
        // Assigned only after the loop completes, so an exception partway through the items leaves
        // result unchanged.
        result = FeedData(cursor, itemsDataList)
    }
}
