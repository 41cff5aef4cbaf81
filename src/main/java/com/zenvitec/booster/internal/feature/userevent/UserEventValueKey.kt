package com.zenvitec.booster.internal.feature.userevent

/**
 * Keys of BI event values; track sends each one's key string.
 */
enum class UserEventValueKey(val key: String) {
    PAGE_NAME("page_name"),
    TARGET("target"),
}
