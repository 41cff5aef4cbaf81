package com.zenvitec.lib.apiclient.model

import v7.c_2

/**
 * Code is non-null, but message and result may both be null.
 */
data class ResponseRaw<T> (
    @field:c_2("message") var message: String?,
    @field:c_2("code") var code: Int,
    @field:c_2("result") var result: T?
)
