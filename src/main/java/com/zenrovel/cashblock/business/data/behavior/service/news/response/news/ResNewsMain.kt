/*
 * Turns a JSON array response body into NewsMainData items. mapper parses the text and appends one
 * item per element to result, reading each field by its JSON key; RetrieveList reads result after
 * a successful call.
 */
package com.zenrovel.cashblock.business.data.behavior.service.news.response.news

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.news.entity.NewsMainData
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import com.zenrovel.cashblock.domain.support.extension.until

import org.json.JSONArray

internal class ResNewsMain : BehaviorFactory() {
    /**
     * Filled only by mapper, which appends without clearing the list first.
     */
    val result: MutableList<NewsMainData> = mutableListOf()

    override fun mapper(responseValue: String) {
        // JSON keys do not always match property names: image becomes imageUrl, link becomes
        // linkUrl and icon becomes iconUrl. A body that is not a JSON array makes the JSONArray
        // constructor throw.
        JSONArray(responseValue).until { jsonObject ->
            result.add(
                element = NewsMainData(
                    rcID = jsonObject.toStringValue(name = "rcID"),
                    title = jsonObject.toStringValue(name = "title"),
                    description = jsonObject.toStringValue(name = "description"),
                    content = jsonObject.toStringValue(name = "content"),
                    imageUrl = jsonObject.toStringValue(name = "image"),
                    linkUrl = jsonObject.toStringValue(name = "link"),
                    iconUrl = jsonObject.toStringValue(name = "icon"),
                    category = jsonObject.toStringValue(name = "category"),
                    author = jsonObject.toStringValue(name = "author"),
                    pubDate = jsonObject.toStringValue(name = "pubDate")
                )
            )
        }
    }
}
