/*
 * Header values for the headline call, defaulting to Accept-Version 1.0.0 and a JSON content type.
 */
package com.zenvitec.buzzheadlinenews.internal.data.model

data class HeadlineNewsRequestHeader(
    val acceptVersion: String = ACCEPT_VERSION_1_0_0,
    val contentType: String = APPLICATION_JSON,
    val deviceId: String,
    val adId: String
) {
    /**
     * The same Basic credential for every instance, independent of deviceId or adId.
     */
    val authorization
        get() = "Basic $AUTHORIZATION"

    companion object {
        // This value is common
        private const val AUTHORIZATION =  "YOUR_BASIC_AUTH_CREDENTIALS"
        private const val APPLICATION_JSON = "Application/json"
        private const val ACCEPT_VERSION_1_0_0 = "1.0.0"
    }
}
