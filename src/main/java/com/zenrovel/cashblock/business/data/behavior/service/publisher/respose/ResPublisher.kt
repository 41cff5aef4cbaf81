/*
 * Turns the raw body of the publisher initialize response into a PublisherData, which it keeps in
 * result.
 */
package com.zenrovel.cashblock.business.data.behavior.service.publisher.respose

import com.zenrovel.cashblock.business.data.behavior.basement.BehaviorFactory
import com.zenrovel.cashblock.domain.model.publisher.entity.PublisherData
import com.zenrovel.cashblock.domain.support.extension.toIntValue
import com.zenrovel.cashblock.domain.support.extension.toStringValue
import org.json.JSONObject

internal class ResPublisher : BehaviorFactory() {

    /**
     * Holds an empty PublisherData until mapper runs, so reading result before any body is parsed
     * gives those defaults.
     */
    var result: PublisherData = PublisherData()
        private set

    override fun mapper(responseValue: String) {
        val json = JSONObject(responseValue)
        // Each key is read with its own default: code -1, appID and appSecret empty, retryHours 0.
        result = PublisherData(
            code = json.toIntValue(key = "code", default = -1),
            appID = json.toStringValue(key = "appID", default = ""),
            appSecret = json.toStringValue(key = "appSecret", default = ""),
            retryHours = json.toIntValue(key = "retryHours", default = 0)
        )
    }
}
