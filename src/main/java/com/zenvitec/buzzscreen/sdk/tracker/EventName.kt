/*
 * Enum whose toString gives its lowercase wire key instead of the constant name.
 */
package com.zenvitec.buzzscreen.sdk.tracker

enum class EventName(private val key: String) {
    HEADLINE_NEWS("headline_news");

    override fun toString(): String {
        return key
    }
}
