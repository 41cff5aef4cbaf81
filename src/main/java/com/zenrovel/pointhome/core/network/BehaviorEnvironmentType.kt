/*
 * Names a server environment by its text value.
 */
package com.zenrovel.pointhome.core.network

enum class BehaviorEnvironmentType(val value: String) {
    DEV("dev"),
    QA("qa"),
    STAGE("stage"),
    LIVE("live");

    companion object {
        /**
         * Case-insensitive, so "Live" gives LIVE; an unknown text gives null.
         */
        fun from(value: String): BehaviorEnvironmentType? = values().firstOrNull { it.value.equals(value, true) }
    }
}
