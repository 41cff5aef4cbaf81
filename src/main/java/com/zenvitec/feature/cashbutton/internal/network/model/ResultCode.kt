/*
 * Wire strings for result codes; the response models compare only against SUCCESS.
 */
package com.zenvitec.feature.cashbutton.internal.network.model

internal enum class ResultCode(val value: String) {
    SUCCESS("success"),
    FAILED("fail"),
    ERROR("error")
}
