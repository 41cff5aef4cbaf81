/*
 * Generic reply envelope holding a message, a numeric code and a typed result that may be null.
 */
package com.zenvitec.lib.apiclient.model

import com.google.gson.annotations.SerializedName

data class ResponseRaw<T> (
    @field:SerializedName("message") var message: String?,
    @field:SerializedName("code") var code: Int,
    @field:SerializedName("result") var result: T?
)
