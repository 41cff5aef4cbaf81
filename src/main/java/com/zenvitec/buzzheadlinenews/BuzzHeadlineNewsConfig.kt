/*
 * Collects four identifiers through a fluent Builder and produces an immutable config only when
 * all four are non-empty.
 */
package com.zenvitec.buzzheadlinenews

import com.zenvitec.buzzheadlinenews.internal.data.Base64Util

class BuzzHeadlineNewsConfig private constructor(
    val deviceId: String,
    val adId: String,
    val appId: String,
    val unitId: String,
) {
    class Builder {
        private var deviceId = ""
        private var adId = ""
        private var appId = ""
        private var unitId = ""

        fun deviceId(deviceId: String): Builder {
            this.deviceId = deviceId
            return this
        }

        fun adId(adId: String): Builder {
            this.adId = adId
            return this
        }

        fun appId(appId: String): Builder {
            this.appId = appId
            return this
        }

        fun unitId(unitId: String): Builder {
            this.unitId = unitId
            return this
        }

        fun build(): BuzzHeadlineNewsConfig {
            // Each require throws IllegalArgumentException with its message on the first empty
            // field, checked in this order.
            require(deviceId.isNotEmpty()) { "deviceId must be set" }
            require(adId.isNotEmpty()) { "adId must be set" }
            require(appId.isNotEmpty()) { "appId must be set" }
            require(unitId.isNotEmpty()) { "unitId must be set" }
            // The appId property holds the result of Base64Util.encode, not the string passed to
            // appId(), so readers get the encoded form.
            return BuzzHeadlineNewsConfig(deviceId, adId, Base64Util.encode(appId), unitId)
        }
    }
}
